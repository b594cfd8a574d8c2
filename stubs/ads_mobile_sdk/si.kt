// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged init-time suspend lambda (6: WebView warm-up)
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Offline there is no WebView or cache to warm up, so every kind finishes at once. */
class si(target: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
