// Stand-in for GMA next-gen SDK internal (minified): per-listener block for the suspending no-argument event
package ads_mobile_sdk

import ads.core.EntryDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class nc1(key: String, private val listener: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as EntryDispatcher).launchEntries()
    }
}
