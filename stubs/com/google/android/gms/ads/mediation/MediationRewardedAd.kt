// Stand-in for Google Mobile Ads mediation API: MediationRewardedAd
package com.google.android.gms.ads.mediation

import android.content.Context

interface MediationRewardedAd {
    fun showAd(context: Context)
}
