// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): MobileAds init step that reports completion to the app's listener
package ads_mobile_sdk

import ads.InitCompleteListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Offline there are no adapters to start, so init completes at once. */
class gf1(initializer: of1, private val listener: InitCompleteListener, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.onInitializationComplete()
}
