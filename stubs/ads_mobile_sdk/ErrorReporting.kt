// Stand-in for GMA next-gen SDK internal: crash/error reporter (reporter, its per-report config and the report call in one)
package ads_mobile_sdk

import android.util.Log

object ErrorReporting {
    /** Whether the next report is logged as fatal. */
    @JvmField var fatal = true

    @JvmStatic
    fun getReporter() = this

    fun config() = this

    fun report(error: Throwable) {
        Log.println(if (fatal) Log.ERROR else Log.WARN, "Ads", Log.getStackTraceString(error))
    }
}
