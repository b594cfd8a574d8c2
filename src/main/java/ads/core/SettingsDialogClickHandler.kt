/*
 * Dialog click listener whose behavior depends on kind. Kind 0 stores the clicked index in an
 * AtomicInteger target. Any other kind treats target as SettingsActivity and opens the
 * overlay-permission settings for its package through overlayPermissionLauncher. If that throws,
 * it falls back to startActivity with no package Uri. A target of the wrong type throws
 * ClassCastException.
 */
package ads.core

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.obdezo.volumebooster.ui.SettingsActivity
import java.util.concurrent.atomic.AtomicInteger

class SettingsDialogClickHandler(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                (target as AtomicInteger).set(which)
            }

            else -> {
                val activity = target as SettingsActivity
                val intent = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + activity.getPackageName())
                )
                try {
                    activity.overlayPermissionLauncher.a(intent, null)
                } catch (e: Exception) {
                    activity.startActivity(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"))
                }
            }
        }
    }

}
