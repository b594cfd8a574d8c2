/*
 * Turns the tapped item index of the debug menu into an action task launched in the controller's
 * scope. Any index that matches no option is logged and resets the menu-showing flag.
 */
package ads.core

import ads_mobile_sdk.DebugMenuActionTask
import ads_mobile_sdk.DebugMenuController
import ads_mobile_sdk.ScopeLauncher
import ads_mobile_sdk.SdkLogger

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

class DebugMenuClickListener(
    val optionIndex: Int,
    val owner: DebugMenuController,
    val adInspectorSettingsRef: Ref.IntRef,
    val openAdInspectorRef: Ref.IntRef,
    val debugSettingsIndex: Int,
    val debugLogIndex: Int
) : DialogInterface.OnClickListener {

    /**
     * The when branches are checked from top to bottom, so if two indices hold the same value the
     * earlier one wins. Both IntRef values are read at click time, so changes made after
     * construction take effect.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        val host = owner
        when (i) {
            // Each recognized option launches the same task type in the host's scope; the tasks
            // differ only in the final number, 2 to 6.
            optionIndex -> ScopeLauncher.launchTask(host.scope, DebugMenuActionTask(host, null, 2))
            adInspectorSettingsRef.element -> ScopeLauncher.launchTask(host.scope, DebugMenuActionTask(host, null, 3))
            openAdInspectorRef.element -> ScopeLauncher.launchTask(host.scope, DebugMenuActionTask(host, null, 4))
            debugSettingsIndex -> ScopeLauncher.launchTask(host.scope, DebugMenuActionTask(host, null, 5))
            debugLogIndex -> ScopeLauncher.launchTask(host.scope, DebugMenuActionTask(host, null, 6))
            else -> {
                SdkLogger.logMessage("Unsupported debug menu option: $i", null)
                host.menuShowing.set(false)
            }
        }
    }
}
