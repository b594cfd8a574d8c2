/*
 * Handles a button click on a debug menu dialog and ignores the clicked index i. The variant
 * chooses whether to clear the menu-showing flag, run the controller's menu action, or open the
 * inspector URI through a VIEW intent.
 */
package ads.core

import ads_mobile_sdk.DebugMenuController

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

class DialogClickHandler(
    val owner: DebugMenuController,
    val variant: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (variant) {
            0 -> owner.menuShowing.set(false)
            1 -> DebugMenuController.handleMenuAction(owner)
            // Puts a null binder under the custom tabs session extra and the host's package name
            // as the browser application id, then passes the intent to the host's activity
            // starter.
            2 -> {
                val host = owner
                val controller = host.activityStarter
                val uri = DebugMenuController.inspectorUri
                val intent = Intent("android.intent.action.VIEW", uri)
                val options = Bundle().apply {
                    putBinder("android.support.customtabs.extra.SESSION", null)
                    putString("com.android.browser.application_id", host.packageName)
                }
                intent.putExtras(options)
                controller.start(intent)
            }
            else -> owner.menuShowing.set(false)
        }
    }
}
