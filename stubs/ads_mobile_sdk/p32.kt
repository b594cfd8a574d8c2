// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): ad response fetcher; b fetches in compiled (continuation) form
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class p32 {
    companion object {
        /** Offline there is no server to fetch from: the outcome is an internal error. */
        @JvmStatic
        fun b(self: p32, c: Continuation<Any?>): Any? = ErrorCodeOutcome("No ad server offline", ErrorCode.INTERNAL_ERROR)
    }
}
