// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of the SDK component (db0)
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicBoolean

object gu0 {
    /** Holds the component MobileAds.initialize builds. */
    @JvmField val b = c7()
    /** Set once the background setup has started. */
    @JvmField val d = AtomicBoolean()

    /** The component; built here on first use when initialize has not run yet. */
    @JvmStatic
    fun a(): Any = synchronized(b) { b.a ?: db0().also { b.a = it } }
}
