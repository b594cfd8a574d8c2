package com.obdezo.volumebooster.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.AudioEngine;
import app.audio.EqPresets;
import app.audio.Preset;
import app.ui.handlers.EqualizerClickListener;
import app.ui.handlers.VolumeSeekListener;

import com.google.android.material.chip.Chip;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;

import java.util.Arrays;

import k.i_2;

import np.NPFog;

/**
 * Launcher screen: boost slider, status line, EQ presets and bands, and the ways to AutoEQ and
 * Settings. Runs the consent flow at start, then asks for the notification permission.
 */
public class MainActivity extends i_2 implements SeekBar.OnSeekBarChangeListener {
    /** Captions of the first five EQ bands (the platform Equalizer's usual centres). */
    public static String[] NAMES = { "60 Hz", "230 Hz", "910 Hz", "3.6 kHz", "14 kHz" };
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, which is why askPermissions
     * checks the level.
     */
    public static String[] PERMISSIONS = { "android.permission.POST_NOTIFICATIONS" };

    public VolumeBoosterApp app;
    /** Set by applyBoost when the free hour holds the boost; the prompt shows when the finger lifts. */
    public boolean pendingLimitPrompt;
    public SeekBar boostBar;
    public TextView boostValue;
    public TextView status;
    public GridLayout presets;
    public SeekBar[] bandBars;
    public TextView[] bandLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_main);
        app = (VolumeBoosterApp) getApplication();
        AudioEngine engine = app.audioEngine;
        status = findViewById(R.id.main_status);
        boostValue = findViewById(R.id.main_boost_value);
        boostBar = findViewById(R.id.main_boost);
        // The slider works in tenths of a dB, the same as the floating panel.
        boostBar.setMax(Math.round(engine.getCapDb() * 10f));
        boostBar.setProgress(Math.round(engine.boostDb * 10f));
        boostBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 2));

        presets = findViewById(R.id.main_presets);
        // Chips are added in PRESETS order, and refreshEqualizer matches them by that index.
        for (Preset preset : EqPresets.PRESETS) {
            Chip chip = new Chip(this);
            chip.setText(preset.nameResId);
            chip.setOnClickListener(new EqualizerClickListener(this, presets, preset, 0));
            presets.addView(chip);
        }
        LinearLayout bands = findViewById(R.id.main_bands);
        // At most five bands are shown, because NAMES has only five captions.
        int count = Math.min(engine.bandCount, 5);
        bandBars = new SeekBar[count];
        bandLabels = new TextView[count];
        for (int band = 0; band < count; band++) {
            LinearLayout row = new LinearLayout(this);
            TextView caption = new TextView(this);
            caption.setText(NAMES[band]);
            caption.setMinEms(4);
            bandBars[band] = new SeekBar(this);
            // Progress runs from 0 to max minus min. Example: a range of -1500..1500 mB gives max
            // 3000, with 0 mB at 1500.
            bandBars[band].setMax(engine.levelRange[1] - engine.levelRange[0]);
            bandBars[band].setOnSeekBarChangeListener(this);
            bandLabels[band] = new TextView(this);
            row.addView(caption);
            row.addView(bandBars[band], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(bandLabels[band]);
            bands.addView(row);
        }
        findViewById(R.id.main_eq_reset).setOnClickListener(new EqualizerClickListener(this, bandBars, bandLabels, 1));
        findViewById(R.id.main_autoeq).setOnClickListener(v -> startActivity(new Intent(this, AutoEqActivity.class)));
        findViewById(R.id.main_settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));

        // The permission is asked once the consent form is out of the way; a rewarded ad is
        // preloaded for the unlock screen when consent allows ads.
        app.consentManager.gatherConsent(this, canRequestAds -> {
            if (canRequestAds) app.adsManager.loadRewarded();
            askPermissions();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pass, Pro or an AutoEQ change made on another screen shows up here.
        refreshEqualizer();
        refreshStatus();
    }

    public void askPermissions() {
        // The asked flag is set before the request, so after a denial the dialog does not come
        // back on later starts.
        if (Build.VERSION.SDK_INT >= 33 && !app.settings.wasNotificationPermissionAsked()
                && checkSelfPermission(PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            app.settings.setNotificationPermissionAsked(true);
            requestPermissions(PERMISSIONS, 1);
        }
    }

    /** Boost slider, in dB. The engine holds it at 0 dB while the free hour is used up. */
    public void applyBoost(float boost) {
        app.audioEngine.setBoostDb(boost);
        if (app.audioEngine.held) {
            pendingLimitPrompt = true;
        }
        refreshStatus();
    }

    /** Offers the free pass (unless one is active or the renewals are used up) or Pro. */
    public void showLimitPrompt(boolean fromSlider, boolean freePassActive) {
        k2.b_2 builder = new k2.b_2(this);
        builder.g(R.string.main_limit_title);
        builder.b_3.f = getString(R.string.main_limit_message);
        // The watch offer appears only with no active pass and renewals left; Pro is always
        // offered.
        if (!freePassActive && !app.settings.isFreePassRenewExhausted()) {
            builder.f(R.string.main_limit_watch, (dialog, which) -> startActivity(new Intent(this, UnlockActivity.class)));
        }
        builder.e(R.string.main_limit_pro, (dialog, which) -> startActivity(new Intent(this, ProUpgradeActivity.class)));
        AlertDialog dialog = builder.c();
        if (fromSlider) {
            // Declined: the slider goes back to what actually plays.
            dialog.setOnCancelListener(d -> {
                // pendingLimitPrompt is reset last, because applyBoost sets it again while the
                // engine is still held.
                boostBar.setProgress(0);
                applyBoost(0f);
                pendingLimitPrompt = false;
            });
        }
        dialog.show();
    }

    public void refreshEqualizer() {
        AudioEngine engine = app.audioEngine;
        String presetId = app.settings.getCurrentPresetId();
        // Chip i is preset i, as built in onCreate.
        for (int i = 0; i < presets.getChildCount(); i++) {
            ((Chip) presets.getChildAt(i)).setChecked(EqPresets.PRESETS.get(i).id.equals(presetId));
        }
        for (int band = 0; band < bandBars.length; band++) {
            // Example: a level of 300 mB with a minimum of -1500 gives progress 1800. A
            // programmatic change reaches onProgressChanged with fromUser false, which only
            // relabels.
            bandBars[band].setProgress(engine.eqBands[band] - engine.levelRange[0]);
            showBandLevel(band, engine.eqBands[band]);
        }
    }

    public void refreshStatus() {
        AudioEngine engine = app.audioEngine;
        boostValue.setText(getString(R.string.main_boost_value, engine.boostDb));
        String boost = engine.held ? getString(R.string.main_boost_held)
                : engine.appliedDb > 0f ? getString(R.string.main_boost_value, engine.appliedDb)
                : getString(R.string.main_boost_off);
        String access;
        if (app.billing.isPro()) {
            access = getString(R.string.main_access_pro);
        } else if (app.settings.isFreePassActive()) {
            // Minutes are truncated. Example: 95 minutes left shows 1 h 35 min, and 50 seconds
            // left shows 0 min.
            long minutes = (app.settings.getFreePassExpiryTimestamp() - System.currentTimeMillis()) / 60000L;
            access = getString(R.string.main_access_pass, minutes / 60, minutes % 60);
        } else {
            // The remaining free time today is shown in whole minutes, truncated.
            access = getString(R.string.main_access_free, app.settings.getFreeRemainingMsToday() / 60000L);
        }
        status.setText(getString(R.string.main_status, boost, access));
    }

    private void showBandLevel(int band, int levelMb) {
        // Millibels divided by 100 give dB. Example: -450 shows as -4.5.
        bandLabels[band].setText(getString(NPFog.d(2115926345), levelMb / 100f));
    }

    // EQ band bars: progress is the level minus levelRange[0].
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only band bars use this listener, so the index is the band number.
        int band = Arrays.asList(bandBars).indexOf(seekBar);
        short level = (short) (progress + app.audioEngine.levelRange[0]);
        showBandLevel(band, level);
        if (fromUser) {
            // The bars and chips are re-read from the engine so they show what it now holds.
            app.audioEngine.setBandLevel((short) band, level);
            refreshEqualizer();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
