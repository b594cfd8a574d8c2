/*
 * Keeps an overlay window aligned with a frame as it scrolls. Each scroll event recomputes the
 * window's y from the frame's on-screen bounds and hands the changed layout params to a coroutine
 * launched on owner.e.
 */
package ads.core

import ads_mobile_sdk.tx0
import ads_mobile_sdk.yl1
import ads_mobile_sdk.zl1
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import coroutines.CoroutineLauncher

/** Updates the overlay window's position when the owner view scrolls. */
class OverlayScrollListener(
    val overlayFrame: FrameLayout,
    val validatorOverlay: tx0,
    val position: String?,
    val layoutParams: WindowManager.LayoutParams,
    val offset: Int,
    val owner: zl1,
    val windowManager: WindowManager
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Check if the overlayFrame is currently visible on the screen.
        val globalRect = Rect()
        // The update is also skipped while validatorOverlay has no window token.
        if (overlayFrame.getGlobalVisibleRect(globalRect) && validatorOverlay.windowToken != null) {
            // Positions "1" and "2" anchor to the frame's visible bottom, and any other value,
            // including null, anchors to its top. For example, with bottom 500, top 300 and offset
            // 20, y becomes 480 or 280.
            if ("1" == position || "2" == position) {
                layoutParams.y = globalRect.bottom - offset
            } else {
                layoutParams.y = globalRect.top - offset
            }
            // layoutParams is changed in place before the launch, and that same instance is passed
            // to yl1 together with windowManager and the overlay.
            CoroutineLauncher.launch(owner.e, null, yl1(windowManager, validatorOverlay, layoutParams, null), 3)
        }
    }
}
