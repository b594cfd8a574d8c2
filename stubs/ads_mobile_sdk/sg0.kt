// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): suspend lambda sending one queued event of a full-screen ad
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class sg0(completion: Continuation<*>?, private val state: ih0, private val name: String, private val value: String) :
    suspend (CoroutineScope) -> Unit {
    /** Offline there is no ad web view to send the event to. */
    override suspend fun invoke(scope: CoroutineScope) {}
}
