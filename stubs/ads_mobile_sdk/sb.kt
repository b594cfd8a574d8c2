// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component with a static suspending step taking a Z0.c_2 (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class sb {
    companion object {
        @JvmStatic
        fun a(self: sb, arg: Z0.c_2?, c: Continuation<Any?>): Any? = Unit
    }
}
