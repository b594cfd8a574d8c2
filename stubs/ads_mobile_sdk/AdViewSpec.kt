// Stand-in for GMA next-gen SDK internal: an ad view and the options of its container
package ads_mobile_sdk

import android.view.View

class AdViewSpec(@JvmField val view: View, private val options: Any?) {
    fun viewOptions(): Any? = options
}
