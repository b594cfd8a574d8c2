package app.ads.model

import ads_mobile_sdk.rw0
import android.content.Context
import ads.core.AdsUtils

class RequestConfiguration(
    @JvmField val tagForChildDirectedTreatment: TagForChildDirectedTreatment?,
    @JvmField val testDeviceIds: ArrayList<String>?,
    @JvmField val maxAdContentRating: MaxAdContentRating?
) {
    fun isTestDevice(context: Context): Boolean {
        rw0.f
        // With no test device ids configured, no device is a test device.
        return testDeviceIds?.contains(
            AdsUtils.getDeviceIdHash(context)
        ) ?: false
    }
}
