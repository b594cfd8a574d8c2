// Stand-in for GMA next-gen SDK internal: listener with three suspend events
package ads.core

interface EntryBroadcaster {
    suspend fun c(): Any?
    suspend fun d()
    suspend fun h()
}
