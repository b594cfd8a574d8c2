// Stand-in for androidx.fragment FragmentTransitionImpl (minified)
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

object A0_2 {
    /** getBoundsOnScreen: the view's bounds in screen coordinates. */
    fun j(view: View, outRect: Rect) {
        if (!view.isAttachedToWindow) return
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        // Width and height are taken untransformed; the real helper maps the rect through each
        // view's matrix.
        outRect.set(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
    }
}
