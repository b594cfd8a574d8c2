// Stand-in for GMA next-gen SDK internal: per-listener block run when an ad view fills the display
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EntryTask(key: String, listener: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The listener call the SDK makes here is not visible in this tree.
    override suspend fun invoke(scope: CoroutineScope) {}
}
