// Stand-in for Google Mobile Ads SDK internal: flag values read by the signal collector
package ads_mobile_sdk

import kotlin.time.Duration

class AdMetrics(private val values: Map<String, Any>, private val adRequestSignalsTimeout: Duration) {
    // An unset flag reads as its default; source names the flag's type.
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, defaultValue: T, source: FlagSource): T = values[key] as T? ?: defaultValue

    fun adRequestSignalsTimeout(): Duration = adRequestSignalsTimeout
}
