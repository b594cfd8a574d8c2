// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): tracker of the activities ads are shown in, with their lifecycle state
package ads_mobile_sdk

import android.app.Activity

class g0_2 {
    /** Offline no ad asks which activity it is shown in, so nothing is recorded. */
    fun a(activity: Activity, state: s_2) {
    }
}
