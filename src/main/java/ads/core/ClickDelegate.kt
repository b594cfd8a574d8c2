/*
 * Forwards each view click to owner.clickAction and does nothing while it is null; every kind
 * value makes the same call.
 */
package ads.core

import ads_mobile_sdk.ClickTarget

import android.view.View

class ClickDelegate(@JvmField val owner: ClickTarget, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.clickAction?.invoke()
            else -> owner.clickAction?.invoke()
        }
    }
}
