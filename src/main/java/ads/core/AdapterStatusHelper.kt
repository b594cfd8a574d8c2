/*
 * Records one adapter's state, version data and latency in a map the caller owns, keyed by adapter
 * name.
 */
package ads.core

import ads_mobile_sdk.AdapterStatusEntry
import ads.request.AdapterVersionData
import status.AdapterState

import java.util.LinkedHashMap

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AdapterStatusHelper {

    @JvmStatic
    fun putAdapterStatus(
        adapterStatusMap: LinkedHashMap<String, AdapterStatusEntry>,
        adapterName: String,
        versionData: AdapterVersionData?,
        adapterStatus: AdapterState,
        latencyMillis: Long
    ) {
        // Assigning replaces any entry already stored under the same name but keeps its original
        // insertion position. A latency of 250 becomes a 250 ms Duration, and null version data is
        // stored as is.
        adapterStatusMap[adapterName] = AdapterStatusEntry(
            adapterStatus,
            versionData,
            latencyMillis.toDuration(DurationUnit.MILLISECONDS)
        )
    }
}
