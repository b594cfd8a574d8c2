// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a suspending SDK task (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class tk1 {
    fun invoke(c: Continuation<Any?>): Any? = Unit
}
