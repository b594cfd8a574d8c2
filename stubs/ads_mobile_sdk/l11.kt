// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): HTTP fetcher factory: a picks the fetcher, b and c are its listener and callback
package ads_mobile_sdk

import java.util.function.Supplier

class l11(@JvmField val a: Config, @JvmField val b: Any?, @JvmField val c: Any?) {
    /** e: whether c (else b) provides the fetcher. */
    class Config(@JvmField val e: Lazy<Boolean>, @JvmField val b: Supplier<Fetcher?>, @JvmField val c: Supplier<Fetcher?>)

    interface Fetcher {
        fun setCallback(callback: Any?)

        fun addListener(listener: Any?)
    }
}
