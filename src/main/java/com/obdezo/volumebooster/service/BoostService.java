package com.obdezo.volumebooster.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import app.audio.AudioEngine;
import app.audio.AudioRouteCallback;
import app.audio.BoostContext;
import app.audio.HeadphoneRouter;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;
import com.obdezo.volumebooster.ui.MainActivity;

import compat.ForegroundCompat;

/**
 * Foreground service that runs while AudioEngine applies a boost (the engine starts and stops it).
 * It reports the output route to the engine and counts free listening time while the free hour is
 * what allows the boost.
 */
public final class BoostService extends Service implements Runnable {
    /**
     * The same id is reused in run, so each refresh replaces the one notification.
     */
    public static final int NOTIFICATION_ID = 1;
    /** Free time is sampled this often; the notification is refreshed at most once a minute. */
    public static final long SAMPLE_MS = 15_000L;
    public static final long NOTIFY_MS = 60_000L;

    public final BoostServiceRef ref = new BoostServiceRef();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VolumeBoosterApp app;
    public BoostContext boostContext;
    public HeadphoneRouter router;

    @Override
    public void onCreate() {
        super.onCreate();
        app = (VolumeBoosterApp) getApplication();
        boostContext = new BoostContext(this);
        ref.service = this;
        router = new HeadphoneRouter(this, ref);
        // Read before the callback is registered, so the first dispatch below has a route to
        // report.
        router.headphonesConnected = router.isHeadphoneRouteActive();
        router.routeCallback = new AudioRouteCallback(router);
        router.audioManager.registerAudioDeviceCallback(router.routeCallback, router.mainHandler);
        // Called in onCreate because a service started in the foreground must call startForeground
        // within a few seconds.
        startForeground(NOTIFICATION_ID, buildNotification());
        // The first sample measures from here, not from some earlier time.
        boostContext.lastSampleTime = SystemClock.elapsedRealtime();
        handler.postDelayed(this, SAMPLE_MS);
        // The engine hears the initial route once at start; later changes arrive through
        // AudioRouteCallback.
        dispatchHeadphoneRouteChanged(this, router.headphonesConnected);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The engine restarts the service when it boosts again; a restart by the system alone
        // would run without a boost.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The sampler is removed before the last sample, so no sample runs after destroy.
        handler.removeCallbacks(this);
        // Counts the time since the last sample, so stopping loses none of the free use.
        sampleFreeTime();
        router.audioManager.unregisterAudioDeviceCallback(router.routeCallback);
        // After this, route reports that go through ref find no service.
        ref.service = null;
        super.onDestroy();
    }

    /** The engine re-applies its boost under the headphone or speaker cap. */
    public static void dispatchHeadphoneRouteChanged(BoostService service, boolean headphonesConnected) {
        // Without a running service nothing is reported.
        if (service != null) {
            service.app.audioEngine.setHeadphoneRoute(headphonesConnected);
        }
    }

    /** Periodic free-time sample; at the daily limit the engine drops the boost (and stops us). */
    @Override
    public void run() {
        // At the limit the sampler is not posted again; applyGain drops the boost and stops the
        // service.
        if (sampleFreeTime() && boostContext.settings.isFreeDailyLimitReached()) {
            app.audioEngine.applyGain();
            return;
        }
        // lastUpdateTime is wall-clock time set by buildNotification, so the same clock is used
        // here.
        long now = System.currentTimeMillis();
        // With 15 s samples, the notification is rebuilt about every fourth sample.
        if (now - boostContext.lastUpdateTime >= NOTIFY_MS) {
            // Calling startForeground again with the same id updates the notification already
            // shown.
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        handler.postDelayed(this, SAMPLE_MS);
    }

    /**
     * Adds the time since the last sample to today's free use when the free hour is what allows the
     * boost and audio is playing. True when the free hour applies.
     */
    public boolean sampleFreeTime() {
        long now = SystemClock.elapsedRealtime();
        // lastSampleTime moves on even when unlocked, so unlocked time is never counted by a later
        // sample.
        long delta = now - boostContext.lastSampleTime;
        boostContext.lastSampleTime = now;
        if (app.boostController.isUnlocked()) {
            return false;
        }
        // Silent time is not counted, but the clock above has still moved on.
        if (router.audioManager.isMusicActive()) {
            boostContext.settings.addFreeUsageMs(delta);
        }
        return true;
    }

    public Notification buildNotification() {
        boostContext.lastUpdateTime = System.currentTimeMillis();
        AudioEngine engine = app.audioEngine;
        SettingsRepository settings = boostContext.settings;
        String text = app.boostController.isUnlocked()
                ? getString(R.string.services_boost_notification_text, engine.appliedDb)
                : getString(R.string.services_boost_free_left, engine.appliedDb, settings.getFreeRemainingMsToday() / 60_000L);
        return notification(this, ForegroundCompat.BOOST_CHANNEL_ID, getString(R.string.services_boost_notification_title), text);
    }

    /** An ongoing notification on channel that opens the main screen. */
    public static Notification notification(Context context, String channel, String title, String text) {
        // Notification channels exist from API 26; older versions use the constructor without one.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channel) : new Notification.Builder(context);
        // FLAG_IMMUTABLE is required from API 31; FLAG_UPDATE_CURRENT refreshes an existing intent
        // with request code 0.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing, so the user cannot swipe it away while the service runs.
        return builder.setSmallIcon(android.R.drawable.ic_lock_silent_mode_off)
                .setContentTitle(title).setContentText(text).setContentIntent(open).setOngoing(true).build();
    }
}
