// Stand-in for Google Mobile Ads SDK internal (minified): anchored adaptive banner size for a width in dp
package A1

import ads.banner.AdSize
import android.content.Context

object h_2 {
    /** Height is 15% of the screen height, kept within 50..90 dp, as for an anchored adaptive banner. */
    @JvmStatic
    fun b(context: Context, widthDp: Int, mode: Int): AdSize {
        val metrics = context.resources.displayMetrics
        val heightDp = (metrics.heightPixels / metrics.density * 0.15f).toInt().coerceIn(50, 90)
        return AdSize(widthDp, heightDp, null, anchored = true)
    }
}
