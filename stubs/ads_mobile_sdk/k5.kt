// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged suspend lambda (7: native media view layout; 3-argument form: a banner presenter's pending work)
package ads_mobile_sdk

import ads.core.Z_2
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Offline there is no media or presenter work to run, so both finish at once. */
class k5 : suspend (CoroutineScope) -> Unit {
    constructor(renderer: iw1, mediaFrame: ViewGroup?, completion: Continuation<*>?, kind: Int)
    constructor(target: Any?, pending: Any, trigger: Z_2)

    override suspend fun invoke(scope: CoroutineScope) {}
}
