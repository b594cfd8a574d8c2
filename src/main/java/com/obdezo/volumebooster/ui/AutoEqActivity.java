package com.obdezo.volumebooster.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdsManager;
import ads.InterstitialShowCallback;
import ads.ViewClickListener;

import app.audio.AudioEngine;
import app.audio.AutoEqProfile;
import app.ui.handlers.ActivityHolder;
import app.ui.handlers.AutoEqAdapter;
import app.ui.handlers.AutoEqBackHandler;
import app.ui.handlers.AutoEqResultListener;
import app.ui.handlers.AutoEqSearchWatcher;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;

import h.c_2;
import k.i_2;

/**
 * AutoEQ headphone profiles: search, apply, clear. Without Pro or an AutoEQ pass a profile is
 * locked and its dialog leads to UnlockActivity; leaving may show an interstitial.
 */
public class AutoEqActivity extends i_2 {
    public VolumeBoosterApp app;
    /** The locked profile waiting for UnlockActivity's result. */
    public AutoEqProfile selectedProfile;
    public AutoEqAdapter adapter;
    public Binding binding;
    public c_2 unlockLauncher;

    public static final class Binding {
        public final TextView activeProfile;
        public final TextView clear;
        public final EditText search;
        public final TextView emptyMessage;
        public final RecyclerView list;

        public Binding(AutoEqActivity a) {
            activeProfile = a.findViewById(R.id.autoeq_active);
            clear = a.findViewById(R.id.autoeq_clear);
            search = a.findViewById(R.id.autoeq_search);
            emptyMessage = a.findViewById(R.id.autoeq_empty);
            list = a.findViewById(R.id.autoeq_list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_autoeq);
        app = (VolumeBoosterApp) getApplication();
        binding = new Binding(this);
        // One listener receives the unlock result and serves as both adapter callbacks.
        AutoEqResultListener listener = new AutoEqResultListener(this);
        unlockLauncher = registerForActivityResult(listener);
        // The adapter starts with every profile; AutoEqSearchWatcher narrows the list as the user
        // types.
        adapter = new AutoEqAdapter(app.autoEqRepository.getProfiles(), listener, listener);
        binding.list.setAdapter(adapter);
        binding.search.addTextChangedListener(new AutoEqSearchWatcher(this, app.autoEqRepository));
        binding.clear.setOnClickListener(new ViewClickListener(5, this));
        addOnBackPressedCallback(new AutoEqBackHandler(this));
        // Loading the interstitial here gives finishWithAd a chance to have one ready on leaving.
        app.adsManager.loadInterstitial();
        refreshUi();
    }

    public boolean isProfileLocked(AutoEqProfile profile) {
        return !app.billing.isPro() && !app.settings.isAutoEqPassActive();
    }

    /**
     * Profiles store the preamp as a cut (AutoEqAdapter shows 3.5 as -3.5 dB), so the engine gets
     * it negated.
     */
    public void applyProfile(AutoEqProfile profile) {
        AudioEngine engine = app.audioEngine;
        // Example: a preampDb of 3.5 becomes -3.5 dB. The live engine field and the saved setting
        // are kept equal.
        engine.autoEqPreampDb = -profile.preampDb;
        engine.settings.setAutoEqPreampDb(-profile.preampDb);
        engine.settings.setAutoEqProfileId(profile.id);
        engine.applyEq();
        Toast.makeText(this, getString(R.string.autoeq_applied, profile.displayName()), Toast.LENGTH_SHORT).show();
        refreshUi();
    }

    /** Shows the active profile and the rows' lock state. */
    public void refreshUi() {
        String id = app.settings.getAutoEqProfileId();
        // No saved id, or an id findById returns null for, shows as no active profile.
        AutoEqProfile active = id == null ? null : app.autoEqRepository.findById(id);
        binding.activeProfile.setText(active == null ? getString(R.string.autoeq_none) : getString(R.string.autoeq_active, active.displayName()));
        // Clear works only while a profile is active.
        binding.clear.setEnabled(active != null);
        adapter.a.b();
    }

    /** Leaves through the loaded interstitial when ads are on and one is due; ShowFinishTask then finishes. */
    public void finishWithAd() {
        AdsManager ads = app.adsManager;
        T1.a_2 interstitial = ads.interstitialAd;
        // All three conditions must hold; otherwise the screen closes at once instead of waiting
        // for an ad.
        if (AdsManager.Companion.shouldShowAds() && app.settings.isInterstitialDue() && interstitial != null) {
            interstitial.a(this, new InterstitialShowCallback(ads, new ActivityHolder(this)));
        } else {
            finish();
        }
    }
}
