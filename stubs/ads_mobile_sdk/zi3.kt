// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK error logger
package ads_mobile_sdk

import android.util.Log

object zi3 {
    @JvmStatic
    fun a(priority: Int, message: String, error: Throwable?) {
        Log.println(priority, "Ads", if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }

    @JvmStatic
    fun a(outcome: FailureOutcome, fatal: Boolean) = FailureLogger.log(outcome, fatal)
}
