// Stand-in for Google Mobile Ads mediation API: MediationNativeAdapter
package com.google.android.gms.ads.mediation

interface MediationNativeAdapter : MediationAdapter
