// Stand-in for GMA next-gen SDK internal: the developer debug menu (its scope, shown flag, activity starter, Ad Inspector link)
package ads_mobile_sdk

import android.content.Intent
import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class DebugMenuController(
    @JvmField val scope: CoroutineScope,
    @JvmField val activityStarter: ActivityStarter,
    @JvmField val packageName: String,
) {
    @JvmField val menuShowing = AtomicBoolean(false)

    fun interface ActivityStarter {
        fun start(intent: Intent)
    }

    companion object {
        /** The Ad Inspector page; the SDK sets it. */
        @JvmStatic lateinit var inspectorUri: Uri

        // The SDK's menu action is not visible in this tree.
        @JvmStatic
        fun handleMenuAction(controller: DebugMenuController) {}
    }
}
