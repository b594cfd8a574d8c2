// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified, R8-merged): kind 1 clears the tracker's network when it is lost
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class g20(kind: Int, time: Duration, private val tracker: q22, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(tracker) {
            tracker.d = null
            tracker.c = null
        }
    }
}
