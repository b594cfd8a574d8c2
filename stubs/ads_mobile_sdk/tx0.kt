// Stand-in for GMA next-gen SDK internal (minified): the ad WebView
package ads_mobile_sdk

import android.content.Context
import ads.core.c3_2
import android.webkit.WebView

open class tx0(context: Context) : WebView(context) {
    private val state = iy0()
    @JvmField var p: c3_2? = null

    /** The web view's observable state. */
    fun b(): iy0 = state
}
