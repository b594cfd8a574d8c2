// Stand-in for GMA next-gen SDK internal (minified): flag reader; static o, j are the type tags of its flags
package ads_mobile_sdk

import ads.core.FlagsManager

open class go(private val flags: FlagsManager) {
    /** The stored value of the flag, or [default] when it is unset. */
    fun a(key: String, default: Any?, type: FlagSource): Any? = flags.get(key) ?: default

    companion object {
        @JvmField val o = FlagSource.STRING
        @JvmField val j = FlagSource.DURATION
        @JvmField val b_3 = FlagSource.BOOLEAN
        @JvmField val f = FlagSource.NUMBER
        /** MultiCaseSuspendLambda tags its duration flag l, SdkFlags j. */
        @JvmField val l = FlagSource.DURATION
    }
}
