package com.obdezo.volumebooster.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ads.AdsManager;
import ads_mobile_sdk.bu1;

import app.dispatch.DispatchRunnable;
import app.dispatch.TaskRunnable;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;

import delays.NativeAdTimeout;

import k.i_2;

/**
 * The Pro subscription offer: the purchase goes through BillingManager; a native ad shows below.
 */
public class ProUpgradeActivity extends i_2 {
    /** The loading view gives up on the native ad after this long. */
    public static final long AD_TIMEOUT_MS = 10_000L;

    public VolumeBoosterApp app;
    public bu1 nativeAd;
    public AdScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_upgrade);
        app = (VolumeBoosterApp) getApplication();
        binding = new AdScreenBinding(this);
        findViewById(R.id.upgrade_buy).setOnClickListener(v -> {
            // A false return means the purchase could not start, so the user gets a toast.
            if (!app.billing.launchPurchase(this)) {
                Toast.makeText(this, R.string.upgrade_unavailable, Toast.LENGTH_SHORT).show();
            }
        });
        // Without ad consent, nothing is requested, no timeout is posted, and the loading view is
        // hidden at once.
        if (app.consentManager.consentInformation.canRequestAds()) {
            AdsManager.mainHandler.post(new DispatchRunnable(19, this, AdScreenBinding.nativeRequest()));
            // The timeout is posted alongside the request and runs AD_TIMEOUT_MS later on the main
            // handler.
            AdsManager.mainHandler.postDelayed(new TaskRunnable(20, new NativeAdTimeout(this)), AD_TIMEOUT_MS);
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // nativeAd is set only when an ad has arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
