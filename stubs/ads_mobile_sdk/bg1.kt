// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): adapter from the native loader to the app's NativeAdLoadCallback
package ads_mobile_sdk

import app.nativead.NativeAdLoadCallback

class bg1(private val callback: NativeAdLoadCallback) {
    fun a(ad: bu1) = callback.onLoaded(ad)
}
