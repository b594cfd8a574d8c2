// Stand-in for GMA next-gen SDK internal: SDK log output
package ads_mobile_sdk

import android.util.Log

object SdkLogger {
    @JvmStatic
    fun logMessage(message: String, error: Throwable?) {
        Log.w("Ads", message, error)
    }
}
