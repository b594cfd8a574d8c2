// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component with a suspending step f (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class c61 {
    fun f(c: Continuation<Any?>): Any? = Unit
}
