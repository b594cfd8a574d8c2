// Stand-in for Google Mobile Ads API: VideoOptions and its Builder (nothing here reads the options back)
package com.google.android.gms.ads

class VideoOptions {
    class Builder {
        fun setStartMuted(startMuted: Boolean) = this
        fun setClickToExpandRequested(requested: Boolean) = this
        fun setCustomControlsRequested(requested: Boolean) = this
        fun build() = VideoOptions()
    }
}
