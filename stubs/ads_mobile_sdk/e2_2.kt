// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a suspending SDK step taking a flag (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class e2_2 {
    fun a(flag: Boolean, c: Continuation<Any?>): Any? = Unit
}
