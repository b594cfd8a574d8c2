// Stand-in for GMA next-gen SDK internal (minified): suspend block moving the overlay window to its new layout
package ads_mobile_sdk

import android.view.WindowManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class yl1(
    private val windowManager: WindowManager,
    private val overlay: tx0,
    private val layoutParams: WindowManager.LayoutParams,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        windowManager.updateViewLayout(overlay, layoutParams)
    }
}
