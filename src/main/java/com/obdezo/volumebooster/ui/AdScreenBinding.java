package com.obdezo.volumebooster.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import app.nativead.AdFormat;
import app.nativead.NativeRequest;

import com.obdezo.volumebooster.R;

import java.util.Collections;

/**
 * The native ad block (layout screens_native_ad) of the unlock and upgrade screens, bound by
 * DispatchRunnable kinds 20 and 22. The loading view shows until an ad arrives or fails.
 */
public final class AdScreenBinding {
    /**
     * The ad unit id that nativeRequest sends.
     */
    public static final String NATIVE_AD_ID = "YOUR_NATIVE_AD_UNIT_ID";

    public final NativeAdView nativeAdView;
    public final TextView adHeadline;
    public final TextView adBody;
    public final ImageView adIcon;
    public final TextView adCallToAction;
    public final TextView adAdvertiser;
    public final View loadingView;

    /**
     * The views are looked up in the activity's content view, so setContentView with the ad block
     * must run first or these fields are null.
     */
    public AdScreenBinding(Activity activity) {
        nativeAdView = activity.findViewById(R.id.ad_view);
        adHeadline = activity.findViewById(R.id.ad_headline);
        adBody = activity.findViewById(R.id.ad_body);
        adIcon = activity.findViewById(R.id.ad_icon);
        adCallToAction = activity.findViewById(R.id.ad_call_to_action);
        adAdvertiser = activity.findViewById(R.id.ad_advertiser);
        loadingView = activity.findViewById(R.id.ad_loading);
    }

    /**
     * Each call builds a new request for the native format only.
     */
    public static NativeRequest nativeRequest() {
        return new NativeRequest(NATIVE_AD_ID, Collections.singletonList(AdFormat.NATIVE));
    }
}
