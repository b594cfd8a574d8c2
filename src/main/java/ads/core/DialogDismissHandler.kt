/*
 * Each variant, including unknown values, resets the controller's menuShowing flag to false when
 * the dialog is dismissed.
 */
package ads.core

import ads_mobile_sdk.DebugMenuController

import android.content.DialogInterface

class DialogDismissHandler(
    val owner: DebugMenuController,
    val variant: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (variant) {
            0 -> owner.menuShowing.set(false)
            1 -> owner.menuShowing.set(false)
            else -> owner.menuShowing.set(false)
        }
    }
}
