/*
 * Builds the app's shared services when the process starts and publishes itself through a static
 * field so code holding no context, such as the consent dismissal handler, can reach them.
 * onCreate creates settings first, puts night mode back to the default, creates notification
 * channels, connects billing, and then builds the audio objects. The volume ramp and ad gate are
 * built after the audio engine, which both take. The initialized flag is not set here; the consent
 * dismissal handler flips it with getAndSet, so ad startup runs at most once.
 */
package com.obdezo.volumebooster;

import compat.ForegroundCompat;

import ads.AdsManager;
import ads.FamilyPromo;

import app.audio.AdGate;
import app.audio.AudioEngine;
import app.audio.AutoEqRepository;
import app.audio.VolumeRamp;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import appcompat.ActivityDelegate;
import appcompat.ActivityDelegateImpl;

import billing.BillingManager;

import collection.CompactSet;
import collection.CompactSetIterator;

import com.obdezo.volumebooster.data.SettingsRepository;

import consent.ConsentHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

import pro.ProStateListener;

public class VolumeBoosterApp extends Application {

    /**
     * Volatile, so a thread reading the field after onCreate sees the assigned instance.
     */
    public static volatile VolumeBoosterApp instance;
    /**
     * getAndSet(true) returns false only for the first caller, which then starts ad
     * initialization.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public SettingsRepository settings;

    public BillingManager billing;
    public AudioEngine audioEngine;
    public ConsentHelper consentManager;
    public AdsManager adsManager;
    public AdGate boostController;
    public AutoEqRepository autoEqRepository;
    public VolumeRamp volumeRamp;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before any component is built, so anything that reads the static field later in
        // startup finds it set.
        instance = this;
        Log.i("VolumeBoosterApp", "VolumeBooster+ Application starting");

        // Created first because the floating-widget check near the end reads it and may rewrite
        // it.
        settings = new SettingsRepository(this);

        // Reset the default night mode to follow the system and re-apply it to every live delegate.
        if (ActivityDelegate.defaultNightMode != -1) {
            // Written before the loop so each delegate reapplies against the new value.
            ActivityDelegate.defaultNightMode = -1;
            Object lock = ActivityDelegate.activeDelegatesLock;
            // The shared set is walked under its own lock so other code holding that lock cannot
            // change it during the loop.
            synchronized (lock) {
                CompactSet delegates = ActivityDelegate.activeDelegates;
                CompactSetIterator iterator = new CompactSetIterator(delegates);
                while (iterator.hasNext()) {
                    // Entries are weak references; a delegate that has already been collected
                    // yields null and is skipped.
                    ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((ActivityDelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }

        createNotificationChannel();

        billing = new BillingManager(this);
        billing.connect();

        // The engine restores the active AutoEQ profile from this repository.
        autoEqRepository = new AutoEqRepository(this);
        audioEngine = new AudioEngine(this);
        // The ramp and the ad gate both wrap the engine, so it must exist before them.
        volumeRamp = new VolumeRamp(audioEngine);
        consentManager = new ConsentHelper(this);
        adsManager = new AdsManager(this);
        boostController = new AdGate(this, audioEngine);

        // The floating widget can only stay on while the overlay permission is still granted.
        if (settings.isFloatingWidgetVisible()) {
            if (!Settings.canDrawOverlays(this)) {
                settings.setFloatingWidgetVisible(false);
            } else {
                // With the permission still granted, the pro state is checked on the billing
                // manager connected above; the listener built with this app and 0 receives the
                // result.
                billing.checkProState(new ProStateListener(this, 0));
            }
        }

        FamilyPromo.requestRefresh(getApplicationContext());
    }

    /**
     * Creates the app's notification channels on API 26 and above.
     */
    private void createNotificationChannel() {
        // Channels exist only from API 26; older versions return without creating anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        // No manager means no channels are registered, and the method ends quietly.
        if (manager == null) {
            return;
        }
        // prepare runs before each channel is created; only the first channel also goes through
        // configure before it is registered.
        ForegroundCompat.prepare();
        NotificationChannel channel = ForegroundCompat.createChannel(
                getString(NPFog.d(2115926046)));
        ForegroundCompat.setDescription(channel, getString(NPFog.d(2115926047)));
        ForegroundCompat.configure(channel);
        ForegroundCompat.register(manager, channel);

        ForegroundCompat.prepare();
        NotificationChannel secondChannel = ForegroundCompat.createSecondaryChannel(
                getString(NPFog.d(2115926040)));
        ForegroundCompat.setDescription(secondChannel,
                getString(NPFog.d(2115926041)));
        ForegroundCompat.register(manager, secondChannel);
    }
}
