// Stand-in for Google Mobile Ads mediation API: Adapter (base of current mediation adapters)
package com.google.android.gms.ads.mediation

abstract class Adapter
