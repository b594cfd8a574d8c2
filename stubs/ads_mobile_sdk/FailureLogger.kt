// Stand-in for Google Mobile Ads SDK internal: logs failed outcomes
package ads_mobile_sdk

import android.util.Log

object FailureLogger {
    fun log(outcome: FailureOutcome, fatal: Boolean) {
        Log.w("Ads", "Failed (fatal=$fatal): $outcome")
    }
}
