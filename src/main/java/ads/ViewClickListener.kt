/*
 * A single click-listener class serves several views: kind picks the action, and target is cast to
 * the type that action expects, so a mismatched pair fails with ClassCastException on the first
 * click.
 */
package ads

import ads_mobile_sdk.et0
import ads_mobile_sdk.pu
import ads_mobile_sdk.rr1
import ads_mobile_sdk.z03
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import com.obdezo.volumebooster.ads.HouseAdView
import com.obdezo.volumebooster.ui.AutoEqActivity
import w2.s_2

/** Click listener that runs the action selected by [kind] on [target]. */
class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = target as HouseAdView
                // With no promo card the click does nothing.
                val dest = view.promo ?: return
                try {
                    dest.openStore(view.context)
                } catch (e: Exception) {
                    Log.w("HouseAdView", "Failed to open Play Store", e)
                }
            }
            1 ->
                (target as et0).a(pu.CLOSE_BUTTON)
            2 ->
                (target as z03).g.set(true)
            3 ->
                (target as rr1).a(true)
            4 -> {
                (target as com.google.android.material.datepicker.l).g()
                throw NullPointerException()
            }
            // Resets AutoEQ by zeroing the preamp both in the engine and in saved settings and
            // clearing the profile. applyEq runs before refreshUi so the screen shows the state
            // already applied.
            5 -> {
                val activity = target as AutoEqActivity
                val engine = activity.app.audioEngine
                engine.autoEqPreampDb = 0.0f
                engine.settings.setAutoEqPreampDb(0.0f)
                engine.settings.setAutoEqProfileId(null)
                engine.applyEq()
                Log.i("AudioEngine", "AutoEQ cleared")
                Toast.makeText(activity, 2131820586, Toast.LENGTH_SHORT).show()
                activity.refreshUi()
            }
            6 -> {
                val delegate = target as w2.d_2
                val editText = delegate.i
                // The text is cleared, and q runs, only when the delegate holds an edit text.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            7 ->
                (target as w2.i_2).u()
            else -> {
                // Toggles password masking: a masked field is unmasked, and any other field
                // becomes masked. The selection end is read before the change and set back
                // afterwards; a negative value means no selection, so it is skipped.
                val delegate = target as s_2
                val field = delegate.f
                if (field != null) {
                    val selectionEnd = field.selectionEnd
                    val current = delegate.f
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
        }
    }
}
