// Stand-in for Google Mobile Ads mediation API: MediationInterstitialAd
package com.google.android.gms.ads.mediation

import android.content.Context

interface MediationInterstitialAd {
    fun showAd(context: Context)
}
