// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified, in the consent_sdk package): banner ad component; i provides the ad-value flow, j the banner presenter
package com.google.android.gms.internal.consent_sdk

import ads.banner.BannerAdRequest
import ads.core.j2
import ads_mobile_sdk.db0
import ads_mobile_sdk.qw2

class A_2(graph: db0, request: BannerAdRequest, format: qw2, flag: Boolean, secondFlag: Boolean, sameRequest: BannerAdRequest) {
    private val adValue = t3.j_2()
    @JvmField val i = j2 { adValue }
    @JvmField val j = j2 { throw IllegalStateException("No banner presenter is built offline") }
}
