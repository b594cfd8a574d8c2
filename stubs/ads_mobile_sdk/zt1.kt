// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): touch/click reporter of a registered native ad
package ads_mobile_sdk

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference
import java.util.function.Supplier

class zt1 {
    /** The native ad view that forwarded the last touch. */
    @JvmField var f: WeakReference<View>? = null
    /** Provides the native ad this reporter belongs to; none until one is registered. */
    @JvmField var c: Supplier<*> = Supplier { null }
    private var touches = 0

    /** Reports a touch on the ad view. */
    fun a(view: View, event: MotionEvent) {
        touches++
    }

    /** Touches reported so far. */
    fun e(): Int = touches
}
