// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): an ad page's view controller (view, page context, reload)
package ads_mobile_sdk

import android.content.Context
import android.view.View

interface c92 {
    val a: Context
    val M: Page

    fun g(): View

    fun a(context: Context): Any

    interface Page {
        fun b(): Context?
    }
}
