// Stand-in for Google Mobile Ads SDK MediaView: the frame a native ad's main image or video is shown in
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

open class MediaView(context: Context) : FrameLayout(context)
