// Stand-in for androidx.cardview: RoundRectDrawable (rounded card background with its padding flags)
package cardview

import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class RoundedDrawable(@JvmField val radius: Float) : Drawable() {
    @JvmField var padding = 0f
    @JvmField var useCompatPadding = false
    @JvmField var preventCornerOverlap = true

    /** Recomputes the drawn area from the given bounds, or the current ones when null. */
    abstract fun updateBounds(bounds: Rect?)
}
