// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): key of the SDK's trace element in a coroutine context
package ads_mobile_sdk

import kotlin.coroutines.CoroutineContext

object ti3 {
    @JvmField val b: CoroutineContext.Key<*> = Key

    private object Key : CoroutineContext.Key<CoroutineContext.Element>
}
