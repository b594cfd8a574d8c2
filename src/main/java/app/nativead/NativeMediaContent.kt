package app.nativead

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd

/** A native ad's media (image or video) as a media view shows it. */
interface NativeMediaContent {
    /**
     * May return null, so callers must check before using the ad.
     */
    fun internalNativeAd(): InternalNativeAd?
}
