// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component whose a resumes work under a trace name (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class ni2(@JvmField val a: Step) {
    fun interface Step {
        fun a(name: CuiName, c: Continuation<Any?>): Any?
    }
}
