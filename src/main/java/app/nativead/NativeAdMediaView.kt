package app.nativead

import ads_mobile_sdk.c7
import ads_mobile_sdk.gt1
import android.content.Context
import android.widget.ImageView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd

class NativeAdMediaView(context: Context) :
    MediaView(context) {

    /**
     * Read under the view's own monitor when the scale type changes.
     */
    var scaleTypeDelegate : c7? = null

    //읽을 때는 항상 null 을 반환합니다.
    var mediaContent : NativeMediaContent?
        get() = null
        set(value) {
            // A null value changes nothing, and the getter always reads back null.
            if (value != null) {
                val internalNativeAd : InternalNativeAd? = value.internalNativeAd()
                // Views are removed only for custom native ads whose holder refuses to attach this
                // view.
                if (internalNativeAd != null) {
                    //커스텀 네이티브 광고이고 이 뷰를 붙이지 못한 경우
                    if (internalNativeAd.a.b == gt1.CUSTOM_NATIVE && !internalNativeAd.l.a(this)) {
                        //뷰 리스트를 비웁니다.
                        this.removeAllViews()
                    }
                }
            }
        }

    var imageScaleType : ImageView.ScaleType? = null
        set(value) {
            field = value
            // Setting null only stores it; no delegate call is made.
            if (value != null) {
                //델리게이트는 잠금 안에서 읽고, 적용은 잠금 밖에서 합니다.
                val delegate = synchronized(this) {
                    scaleTypeDelegate
                }
                // The delegate is called outside the monitor, so its work never holds the lock.
                delegate?.a(value)
            }
        }
}
