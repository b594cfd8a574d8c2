/*
 * Robolectric tests that run BoostService against the application's shared AudioEngine and
 * SettingsRepository, advancing the main looper by hand so route callbacks and periodic sampling
 * run only when the test asks. The first test checks that the engine's limiter gain follows the
 * output route: the headphone cap while headphones are present, the requested boost otherwise. It
 * also checks that a destroyed service no longer forwards route changes. The second test checks
 * that free time accrues in SAMPLE_MS steps only while music plays without a pass, and that
 * reaching the daily limit holds the boost and stops the service.
 */
package com.obdezo.volumebooster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.os.Looper;

import app.audio.AudioEngine;

import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class BoostServiceTest {
    /**
     * Taken from the application object, so the test sees the same engine instance the service
     * drives.
     */
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();
    private final AudioEngine engine = app.audioEngine;

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due; idle(0) runs only
     * what is already queued, such as a posted device callback.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void headphoneRouteSwitchesBetweenHeadphoneAndSpeakerCap() {
        // The request of 12 dB sits above the 10 dB headphone cap, so the two routes give
        // different limiter gains.
        engine.setBoostDb(12f);
        ServiceController<BoostService> c = Robolectric.buildService(BoostService.class);
        ShadowAudioManager am = shadowOf(app.getSystemService(android.media.AudioManager.class));
        AudioDeviceInfo headphones = AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build();
        // The device is added without a callback (second argument false), so the headphone state
        // after create() can only come from the service reading the route when it starts.
        am.addOutputDevice(headphones, false);
        BoostService service = c.create().get();
        // Primed from the route at start: headphone cap 10 dB.
        assertTrue(engine.headphones);
        assertEquals(10f, engine.bundles.get(0).limiterGain, 1e-4f);

        // This removal fires a callback; idle(0) delivers it, and the limiter returns to the full
        // 12 dB request.
        am.removeOutputDevice(headphones, true);
        idle(0);
        assertFalse(engine.headphones);
        assertEquals(12f, engine.bundles.get(0).limiterGain, 1e-4f);

        app.settings.setHeadphoneGainCapDb(4f);
        // The applied level drops to the new 4 dB cap, so the cap is read again on each route
        // change rather than kept from start.
        BoostService.dispatchHeadphoneRouteChanged(service, true);
        assertEquals(4f, engine.appliedDb, 1e-4f);

        // Destroyed: route changes no longer reach the engine.
        BoostService.dispatchHeadphoneRouteChanged(service, false);
        c.destroy();
        // This addition does fire a callback, yet headphones stay false after destroy, which shows
        // the service's device listener is gone.
        am.addOutputDevice(headphones, true);
        idle(0);
        assertFalse(engine.headphones);
    }

    @Test
    public void freeTimeIsCountedOnlyWhileTheFreeHourAllowsTheBoostThenBoostDrops() {
        SettingsRepository s = app.settings;
        ServiceController<BoostService> c = Robolectric.buildService(BoostService.class);
        BoostService service = c.create().get();
        // The service polls this AudioManager, so music activity set on its shadow is what the
        // sampler sees.
        ShadowAudioManager am = shadowOf(service.router.audioManager);
        am.setIsMusicActive(true);
        // One window with music active adds exactly SAMPLE_MS to today's free usage.
        idle(BoostService.SAMPLE_MS);
        assertEquals(BoostService.SAMPLE_MS, s.getFreeUsedMsToday());

        am.setIsMusicActive(false); // silence is not listening
        idle(BoostService.SAMPLE_MS);
        am.setIsMusicActive(true);
        s.activateFreePass(); // a pass allows the boost, not the free hour
        idle(BoostService.SAMPLE_MS);
        // Neither the silent window nor the window under a pass added anything, so usage is still
        // one window.
        assertEquals(BoostService.SAMPLE_MS, s.getFreeUsedMsToday());

        s.setFreePassExpiryTimestamp(0L);
        // Usage becomes SAMPLE_MS + LIMIT − 2·SAMPLE_MS + 1000 = LIMIT − SAMPLE_MS + 1000, so one
        // more sampled window takes it 1000 ms past the limit.
        s.addFreeUsageMs(SettingsRepository.FREE_DAILY_LIMIT_MS - 2 * BoostService.SAMPLE_MS + 1000L);
        shadowOf(app).clearStartedServices();
        idle(BoostService.SAMPLE_MS);
        assertTrue(s.isFreeDailyLimitReached());
        assertTrue(engine.held);
        // A zero tolerance checks that holding removes the boost entirely rather than lowering it.
        assertEquals(0f, engine.bundles.get(0).limiterGain, 0f);
        // When the limit is reached, the service shows up as a stop request for its own class.
        assertEquals(BoostService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
