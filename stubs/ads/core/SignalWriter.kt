// Stand-in for Google Mobile Ads SDK internal: writes one collected signal into the signals bundle
package ads.core

import ads.request.CollectedSignals

fun interface SignalWriter {
    fun writeTo(signals: CollectedSignals)
}
