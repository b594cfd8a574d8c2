// Stand-in for Google Mobile Ads mediation API: RtbAdapter
package com.google.android.gms.ads.mediation.rtb

import com.google.android.gms.ads.mediation.Adapter

abstract class RtbAdapter : Adapter()
