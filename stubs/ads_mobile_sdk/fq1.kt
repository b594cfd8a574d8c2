// Stand-in for GMA next-gen SDK internal (minified): ad WebView calendar-event handler and its activity starter
package ads_mobile_sdk

import android.content.Intent

class fq1(@JvmField val c: Starter) {
    fun interface Starter {
        fun a(intent: Intent)
    }
}
