// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): owner of the ad validator overlay (window manager and native ad providers)
package ads_mobile_sdk

import java.util.function.Supplier

interface b01 {
    val b: Windows
    val c: Supplier<*>

    interface Windows {
        val a: Supplier<*>
    }
}
