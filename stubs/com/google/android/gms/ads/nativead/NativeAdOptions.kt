// Stand-in for Google Mobile Ads API: NativeAdOptions and its Builder (nothing here reads the options back)
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions {
    class Builder {
        fun setMediaAspectRatio(ratio: Int) = this
        fun setAdChoicesPlacement(placement: Int) = this
        fun enableCustomClickGestureDirection(direction: Int, tapsAllowed: Boolean) = this
        fun setRequestCustomMuteThisAd(requested: Boolean) = this
        fun setVideoOptions(options: VideoOptions) = this
        fun build() = NativeAdOptions()
    }
}
