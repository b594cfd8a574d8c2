// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component with a suspending step k (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class dn3 {
    fun k(c: Continuation<Any?>): Any? = Unit
}
