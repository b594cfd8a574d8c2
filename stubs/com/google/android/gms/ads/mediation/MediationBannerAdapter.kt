// Stand-in for Google Mobile Ads mediation API: MediationBannerAdapter
package com.google.android.gms.ads.mediation

interface MediationBannerAdapter : MediationAdapter
