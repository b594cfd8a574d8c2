// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK state holder; b provides the state whose job a load awaits
package ads_mobile_sdk

import java.util.function.Supplier
import kotlin.coroutines.Continuation

class e23(@JvmField val b: Supplier<Any?>) {
    companion object {
        /** Awaits the state before a load; offline there is nothing to wait for. */
        @JvmStatic
        fun a(state: Any?, c: Continuation<Any?>): Any? = Unit
    }
}
