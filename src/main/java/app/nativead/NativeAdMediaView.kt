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

    //Reading always returns null.
    var mediaContent : NativeMediaContent?
        get() = null
        set(value) {
            // A null value changes nothing, and the getter always reads back null.
            if (value != null) {
                val internalNativeAd : InternalNativeAd? = value.internalNativeAd()
                // Views are removed only for custom native ads whose holder refuses to attach this
                // view.
                if (internalNativeAd != null) {
                    //A custom native ad that could not attach this view
                    if (internalNativeAd.a.b == gt1.CUSTOM_NATIVE && !internalNativeAd.l.a(this)) {
                        //Clears the child views.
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
                //The delegate is read under the lock and applied outside it.
                val delegate = synchronized(this) {
                    scaleTypeDelegate
                }
                // The delegate is called outside the monitor, so its work never holds the lock.
                delegate?.a(value)
            }
        }
}
