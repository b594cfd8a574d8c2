// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component with a static suspending step (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class fb2 {
    companion object {
        /** Offline there is nothing to do, so the step finishes at once. */
        @JvmStatic
        fun a(self: fb2, c: Continuation<Any?>): Any? = Unit
    }
}
