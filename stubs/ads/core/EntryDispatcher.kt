// Stand-in for GMA next-gen SDK internal: listener of ad request events
package ads.core

import ads_mobile_sdk.d33
import events.EventNode

interface EntryDispatcher {
    suspend fun launchEntriesForNode(node: EventNode)
    suspend fun launchEntriesForRequest(request: d33)
    suspend fun launchEntriesForMap(map: Map<*, *>)
    suspend fun launchEntries()
    fun launchAllEntries()
}
