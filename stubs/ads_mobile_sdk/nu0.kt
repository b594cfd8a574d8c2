// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component whose a has a suspending step b (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class nu0(@JvmField val a: Step) {
    fun interface Step {
        fun b(c: Continuation<Any?>): Any?
    }
}
