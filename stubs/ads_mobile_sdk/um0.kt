// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): Firebase Analytics bridge: a the context, c the trace creator, d the flags
package ads_mobile_sdk

import ads.core.FlagsManager
import android.content.Context

class um0(@JvmField val a: Context, @JvmField val c: Any?, @JvmField val d: Flags) {
    /** Q(): class name of the Firebase Analytics SDK. */
    abstract class Flags(flags: FlagsManager) : go(flags) {
        abstract fun Q(): String
    }
}
