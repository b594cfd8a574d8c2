// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): app settings applier: b_3.a provides the settings state, d are the flags
package ads_mobile_sdk

import java.util.function.Supplier
import kotlin.coroutines.Continuation

class wj(@JvmField val b_3: Settings, @JvmField val d: go) {
    /** Whether stored settings are still valid; offline they carry no expiry. */
    fun a(settings: qi): Boolean = true

    /** Applies parsed settings; offline there is nothing to apply them to. */
    fun a(settings: qi, appData: f3.t, c: Continuation<Any?>): Any? = Unit

    class Settings(@JvmField val a: Supplier<Any?>)
}
