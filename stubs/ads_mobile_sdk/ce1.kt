// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): adapter from a full-screen loader to the app's AdLoadCallback; makeAd builds the public ad object
package ads_mobile_sdk

import ads.AdLoadCallback
import app.ads.model.AdRequestError
import app.ads.model.AdRequestErrorCode

class ce1(private val callback: AdLoadCallback, private val makeAd: () -> Any) {
    fun a(error: String?) =
        if (error == null) callback.onLoaded(makeAd()) else callback.onLoadFailed(AdRequestError(AdRequestErrorCode.INTERNAL_ERROR, error, null))
}
