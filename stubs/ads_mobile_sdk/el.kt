// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): banner ad adapter object (held by BannerAdHolder)
package ads_mobile_sdk

import ads.banner.AdSize
import android.view.View

interface el {
    /** The banner's view. */
    val c: View

    /** The loaded banner's format; l() is its ad size. */
    fun b(): Format

    interface Format {
        fun l(): AdSize
    }
}
