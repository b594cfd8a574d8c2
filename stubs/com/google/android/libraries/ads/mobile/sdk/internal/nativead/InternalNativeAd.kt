// Stand-in for Google Mobile Ads Next-Gen SDK internal InternalNativeAd: the native ad behind a media content
package com.google.android.libraries.ads.mobile.sdk.internal.nativead

import ads_mobile_sdk.gt1
import android.view.View

class InternalNativeAd(@JvmField val a: Format, @JvmField val l: MediaHolder) {
    /** b: the ad's native type. */
    class Format(@JvmField val b: gt1)

    /** a(view): attaches a media view to the ad; false when the ad refuses it. */
    fun interface MediaHolder {
        fun a(view: View): Boolean
    }
}
