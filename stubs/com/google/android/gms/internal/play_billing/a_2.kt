// Stand-in for Play Billing internal (minified): a singleton AdViewUtils builds
package com.google.android.gms.internal.play_billing

class a_2
