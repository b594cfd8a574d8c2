// Stand-in for Google Mobile Ads mediation API: MediationAdapter (legacy adapters)
package com.google.android.gms.ads.mediation

interface MediationAdapter
