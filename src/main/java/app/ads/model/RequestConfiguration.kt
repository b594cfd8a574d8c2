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
        // Throws NullPointerException when no test device ids were configured.
        return testDeviceIds!!.contains(
            AdsUtils.getDeviceIdHash(context)
        )
    }
}
