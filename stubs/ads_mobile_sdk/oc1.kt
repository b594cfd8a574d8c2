// Stand-in for GMA next-gen SDK internal (minified): per-listener block for an event node
package ads_mobile_sdk

import ads.core.EntryDispatcher
import events.EventNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class oc1(key: String, private val listener: Any?, completion: Continuation<*>?, private val node: EventNode) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as EntryDispatcher).launchEntriesForNode(node)
    }
}
