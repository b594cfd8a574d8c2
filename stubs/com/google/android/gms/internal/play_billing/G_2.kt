// Stand-in for androidx.cardview (typed as a Play Billing class by the decompiler): CardView with its background drawable, delegate and shadow padding
package com.google.android.gms.internal.play_billing

import android.content.Context
import android.widget.FrameLayout

class G_2(context: Context, @JvmField val b_3: Any, @JvmField val d: Any) : FrameLayout(context) {
    /** setShadowPadding: the content insets left for the shadow. */
    fun w(left: Int, top: Int, right: Int, bottom: Int) {
        // Content padding isn't added here, unlike CardView, which adds it.
        setPadding(left, top, right, bottom)
    }
}
