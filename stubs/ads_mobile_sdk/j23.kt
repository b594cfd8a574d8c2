// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component whose e has a suspending step d (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class j23(@JvmField val e: Step) {
    fun interface Step {
        fun d(c: Continuation<Any?>): Any?
    }
}
