// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): Play prewarm manager; c are its flags, a its connect step (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class rg2(@JvmField val c: go) {
    companion object {
        @JvmStatic
        fun a(self: rg2, c: Continuation<Any?>): Any? = Unit
    }
}
