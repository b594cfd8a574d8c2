// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a suspending SDK step a (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class x60 {
    fun a(c: Continuation<Any?>): Any? = Unit
}
