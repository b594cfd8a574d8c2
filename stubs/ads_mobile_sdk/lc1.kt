// Stand-in for GMA next-gen SDK internal (minified): per-listener block for a request
package ads_mobile_sdk

import ads.core.EntryDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class lc1(key: String, private val listener: Any?, completion: Continuation<*>?, private val request: d33) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as EntryDispatcher).launchEntriesForRequest(request)
    }
}
