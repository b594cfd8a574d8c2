// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): single-value holder (lazy component, media image view)
package ads_mobile_sdk

import android.widget.ImageView

class c7 {
    @JvmField var a: Any? = null

    /** Applies a media view's image scale type to the held image view. */
    fun a(scaleType: ImageView.ScaleType) {
        (a as? ImageView)?.scaleType = scaleType
    }
}
