// Stand-in for Google Mobile Ads SDK internal: an ad request signal source that may write inline
package ads_mobile_sdk

import ads.core.SignalWriter

interface AdRequestSignalSource : SignalSource {
    fun provideWriter(): SignalWriter?
}
