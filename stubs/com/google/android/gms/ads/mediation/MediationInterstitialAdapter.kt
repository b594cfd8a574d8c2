// Stand-in for Google Mobile Ads mediation API: MediationInterstitialAdapter
package com.google.android.gms.ads.mediation

interface MediationInterstitialAdapter : MediationAdapter
