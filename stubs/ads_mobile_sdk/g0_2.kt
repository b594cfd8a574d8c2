// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): tracker of the activities ads are shown in, with their lifecycle state
package ads_mobile_sdk

import android.app.Activity
import java.util.WeakHashMap

class g0_2 {
    private val states = WeakHashMap<Activity, s_2>()

    @Synchronized
    fun a(activity: Activity, state: s_2) {
        states[activity] = state
    }
}
