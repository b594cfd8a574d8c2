// Stand-in for Google Mobile Ads mediation API: MediationAppOpenAd
package com.google.android.gms.ads.mediation

import android.content.Context

interface MediationAppOpenAd {
    fun showAd(context: Context)
}
