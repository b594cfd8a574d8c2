// Stand-in for Google Mobile Ads Next-Gen SDK NativeAdView (the concrete view over its base app.ads.model.BaseNativeAdView)
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads_mobile_sdk.bu1;

import app.ads.model.BaseNativeAdView;

public class NativeAdView extends BaseNativeAdView {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // BaseNativeAdView keeps headline, icon and call to action as Kotlin properties, which Kotlin
    // callers cannot reach as setX(...): these overloads are what they resolve to.
    public void setHeadlineView(TextView view) {
        super.setHeadlineView(view);
    }

    public void setIconView(ImageView view) {
        super.setIconView(view);
    }

    public void setCallToActionView(TextView view) {
        super.setCallToActionView(view);
    }

    public void setBodyView(View view) {
        nativeAdViewHelper.a(view, "3004");
    }

    public void setAdvertiserView(View view) {
        nativeAdViewHelper.a(view, "3005");
    }

    /** registerNativeAd(ad, mediaView): the ad whose touches and clicks this view reports. */
    public void a(bu1 ad, Object mediaView) {
        nativeAdViewHelper.i = ad;
    }
}
