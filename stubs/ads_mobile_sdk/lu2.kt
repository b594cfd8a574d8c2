// Stand-in for GMA next-gen SDK internal (minified): ad policy, a banner presenter dependency
package ads_mobile_sdk

class lu2 {
    companion object {
        /** Offline there is no policy to refresh, so the step finishes at once (compiled form). */
        @JvmStatic
        fun a(self: lu2, c: kotlin.coroutines.Continuation<Any?>): Any? = Unit
    }
}
