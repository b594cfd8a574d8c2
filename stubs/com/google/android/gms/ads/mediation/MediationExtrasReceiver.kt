// Stand-in for Google Mobile Ads mediation API: MediationExtrasReceiver
package com.google.android.gms.ads.mediation

interface MediationExtrasReceiver
