// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): suspend lambda sending one queued event of a full-screen ad
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class sg0(completion: Continuation<*>?, state: ih0, name: String, value: String) :
    suspend (CoroutineScope) -> Unit {
    /** Offline there is no ad web view to send the event to. */
    override suspend fun invoke(scope: CoroutineScope) {}
}
