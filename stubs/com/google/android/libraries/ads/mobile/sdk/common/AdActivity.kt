// Stand-in for Google Mobile Ads Next-Gen SDK: AdActivity, the full-screen ad activity
package com.google.android.libraries.ads.mobile.sdk.common

import android.app.Activity

open class AdActivity : Activity()
