// Stand-in for GMA next-gen SDK internal: presenter of a full-screen ad (its context and the activity tracker)
package ads.core

import android.content.Context

abstract class AdPresenter(@JvmField val context: Context, @JvmField val activityTracker: ActivityTracker) {
    fun interface ActivityTracker {
        fun current(): Context?
    }
}
