// Stand-in for a Google Mobile Ads SDK internal helper that lays a watermark text over an ad view
package support

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object WatermarkViews {
    /** Adds [text], faint and centred, to the overlay [view] (a ViewGroup). */
    fun addWatermark(context: Context, view: View, text: String) {
        val label = TextView(context)
        label.text = text
        label.alpha = 0.3f
        label.gravity = Gravity.CENTER
        (view as ViewGroup).addView(label, ViewGroup.LayoutParams(-1, -1))
    }
}
