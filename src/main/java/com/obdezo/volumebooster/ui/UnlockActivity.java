package com.obdezo.volumebooster.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ads.AdsManager;
import ads_mobile_sdk.bu1;

import app.dispatch.DispatchRunnable;
import app.dispatch.TaskRunnable;
import app.ui.handlers.UnlockClickListener;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;

import k.i_2;

/**
 * Earns a 24-hour pass with a rewarded ad: the free pass (boost), or the AutoEQ pass when
 * started with source "autoeq". Also offers Pro, and shows a native ad.
 */
public class UnlockActivity extends i_2 {
    /**
     * Intent extra key. The value "autoeq" picks the AutoEQ pass; any other value, or none, picks
     * the free pass.
     */
    public static final String EXTRA_SOURCE = "source";
    /** Read (unused) by the handlers before they touch this screen. */
    public static int DEFAULT_FLAGS;

    public VolumeBoosterApp app;
    public String source;
    public bu1 nativeAd;
    public AdScreenBinding binding;
    public TextView status;
    public Button watchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_unlock);
        app = (VolumeBoosterApp) getApplication();
        // The extra may be absent and source null. Every check is written as
        // "autoeq".equals(source), so null is null-safe and means the free pass.
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        binding = new AdScreenBinding(this);
        status = findViewById(R.id.unlock_status);
        watchButton = findViewById(R.id.unlock_watch);
        ((TextView) findViewById(R.id.unlock_title)).setText("autoeq".equals(source) ? R.string.unlock_title_autoeq : R.string.unlock_title_pass);
        // Kinds 0, 1 and 2 go with the close, Pro and watch views. Keep each kind on its own view.
        findViewById(R.id.unlock_close).setOnClickListener(new UnlockClickListener(this, 0));
        findViewById(R.id.unlock_pro).setOnClickListener(new UnlockClickListener(this, 1));
        watchButton.setOnClickListener(new UnlockClickListener(this, 2));
        // Without consent no native ad is requested, so the loading view is hidden at once instead
        // of waiting.
        if (app.consentManager.consentInformation.canRequestAds()) {
            AdsManager.mainHandler.post(new DispatchRunnable(21, this, AdScreenBinding.nativeRequest()));
        } else {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        runOnUiThread(new TaskRunnable(22, this));
    }

    @Override
    protected void onDestroy() {
        // nativeAd stays null when no ad was bound, for example without consent.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /** While the rewarded ad is on its way the watch button waits. */
    public void setLoading(boolean loading) {
        if (loading) {
            watchButton.setEnabled(false);
            watchButton.setText(R.string.unlock_loading);
        } else {
            // Leaving the loading state re-runs the renew-limit check rather than just re-enabling
            // the button.
            updateWatchButton();
        }
    }

    /** The free pass can be renewed a limited number of times; the AutoEQ pass always. */
    public void updateWatchButton() {
        // Only the free pass has a renew limit, so an AutoEQ source never marks the button
        // exhausted.
        boolean exhausted = !"autoeq".equals(source) && app.settings.isFreePassRenewExhausted();
        watchButton.setEnabled(!exhausted);
        watchButton.setText(exhausted ? R.string.unlock_renew_exhausted : R.string.unlock_watch);
    }

    public void refreshUi() {
        boolean autoEq = "autoeq".equals(source);
        // The free pass is clamped at 0 once expired. The AutoEQ value is used as given, and any
        // value of 0 or less also blanks the status.
        long remaining = autoEq ? app.settings.getAutoEqPassRemainingMs()
                : Math.max(0L, app.settings.getFreePassExpiryTimestamp() - System.currentTimeMillis());
        long minutes = remaining / 60000L;
        // For example, 5,400,000 ms gives 90 minutes, shown as 1 h and 30 min.
        status.setText(remaining > 0L ? getString(autoEq ? R.string.unlock_autoeq_active : R.string.unlock_pass_active, minutes / 60, minutes % 60) : "");
        updateWatchButton();
    }
}
