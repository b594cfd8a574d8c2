// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): Cronet fallback provider: l and n are its request parts, g the device tier manager, b_3 the flags
package ads_mobile_sdk

import java.util.function.Supplier
import kotlin.coroutines.Continuation

class w20(@JvmField val l: Any?, @JvmField val n: Any?, @JvmField val g: DeviceTier?, @JvmField val b_3: go?) {
    /** Offline there is no HTTP client to set up (compiled form). */
    fun a(l: Any?, n: Any?, extra: Any?, c: Continuation<Any?>): Any? = Unit

    /** b() starts it; b_3 provides the device memory. */
    class DeviceTier(@JvmField val b_3: Supplier<Memory>) {
        fun b() {}
    }

    /** number: device memory in MB. */
    class Memory(@JvmField val number: Int)
}
