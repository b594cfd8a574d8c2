// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged suspend lambda of a banner presenter (1: start without pending work)
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Offline there is no presenter work to run. */
class np2(presenter: dq2, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
