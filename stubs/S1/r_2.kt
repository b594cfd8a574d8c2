// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified S1.r_2): component with a static suspending step (compiled form)
package S1

import kotlin.coroutines.Continuation

class r_2 {
    companion object {
        @JvmStatic
        fun a(self: r_2, c: Continuation<Any?>): Any? = Unit
    }
}
