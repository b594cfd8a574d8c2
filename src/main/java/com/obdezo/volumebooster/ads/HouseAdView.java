package com.obdezo.volumebooster.ads;

import ads.FamilyPromo;
import ads.ViewClickListener;
import ads_mobile_sdk.bu1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.dispatch.DispatchRunnable;
import app.dispatch.ProUpgradeCallback;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.ui.AdScreenBinding;

import handlers.HouseAdCloseListener;

import promo.PromoCard;

/**
 * House-ad slot: shows a promo card from FamilyPromo (DispatchRunnable 10/11) or, without one, a
 * native ad (12/13). Hidden until something is shown.
 */
public class HouseAdView extends FrameLayout {
    public PromoCard promo;
    public boolean promoFailed;
    public boolean nativeAdRequested;
    /** Set by the close control (TaskRunnable 8). */
    public boolean closed;
    /** Set while the view is off the window. */
    public boolean released;
    public bu1 nativeAd;
    public final View promoContainer;
    public final ImageView promoIcon;
    public final TextView promoTitle;
    public final TextView promoBody;
    public final TextView promoBadge;
    public final NativeAdView nativeAdView;
    public final TextView adHeadline;
    public final TextView tvSummary;
    public final ImageView imageIcon;
    public final TextView adLabel;
    public final TextView adAdvertiser;

    public HouseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.houseads_view, this);
        promoContainer = findViewById(R.id.houseads_promo);
        promoIcon = findViewById(R.id.houseads_promo_icon);
        promoTitle = findViewById(R.id.houseads_promo_title);
        promoBody = findViewById(R.id.houseads_promo_body);
        promoBadge = findViewById(R.id.houseads_promo_badge);
        nativeAdView = findViewById(R.id.houseads_native);
        adHeadline = findViewById(R.id.houseads_ad_headline);
        tvSummary = findViewById(R.id.houseads_ad_body);
        imageIcon = findViewById(R.id.houseads_ad_icon);
        adLabel = findViewById(R.id.houseads_ad_cta);
        adAdvertiser = findViewById(R.id.houseads_ad_advertiser);
        // The close control gets its own listener below; only the promo card uses
        // ViewClickListener kind 0.
        promoContainer.setOnClickListener(new ViewClickListener(0, this));
        findViewById(R.id.houseads_close).setOnClickListener(new HouseAdCloseListener(this));
        // Stays GONE until a promo card or a native ad is shown.
        setVisibility(GONE);
    }

    public void loadNativeAd() {
        nativeAdRequested = true;
        // run is called directly, so the request starts on the caller's thread, not in a posted
        // task.
        new DispatchRunnable(12, this, AdScreenBinding.nativeRequest()).run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared before the read starts, so its result sees the view as attached again.
        released = false;
        // Each attach starts a new promo read on FamilyPromo's executor; the view travels in
        // ProUpgradeCallback kind 5.
        FamilyPromo.readExecutor.execute(new DispatchRunnable(10, getContext().getApplicationContext(), new ProUpgradeCallback(5, this)));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Set first, so work that finishes after detach sees the view as off the window.
        released = true;
        // Destroyed and dropped on every detach; nativeAdRequested stays true and nothing here
        // reloads the ad on re-attach.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        super.onDetachedFromWindow();
    }
}
