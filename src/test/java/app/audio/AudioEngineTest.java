/*
 * Exercises AudioEngine through the app's own objects under Robolectric: slider drags on
 * MainActivity, preset chips, balance, AutoEQ restore and engine modes. Each test checks the gains
 * and band levels that reach each EffectBundle's effects, what SettingsRepository stores, and
 * which BoostService starts or stops the app records. setUp takes the engine the application
 * already built. tearDown resets the billing stub's owned products so a Pro purchase made in one
 * test does not carry into the next. Time-dependent steps such as the gain ramp advance the main
 * looper's clock instead of sleeping.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.os.Looper;
import android.widget.SeekBar;

import app.ui.handlers.UnlockCallback;

import com.android.billingclient.api.BillingClient;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;
import com.obdezo.volumebooster.service.BoostService;
import com.obdezo.volumebooster.ui.MainActivity;
import com.obdezo.volumebooster.ui.UnlockActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric's Equalizer reports a 0..0 level range; EQ checks give the engine a device's range. */
@RunWith(RobolectricTestRunner.class)
public class AudioEngineTest {
    /**
     * Minimum then maximum band level. Tests clone it before handing it to an engine so nothing
     * the engine does can alter this shared array.
     */
    private static final short[] DEVICE_RANGE = { -1500, 1500 };
    private VolumeBoosterApp app;
    private AudioEngine engine;

    @Before
    public void setUp() {
        app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();
        engine = app.audioEngine;
    }

    @After
    public void tearDown() {
        // Called with no products after each test, because one test marks Pro as owned on the
        // billing stub.
        BillingClient.setOwnedForTest();
    }

    private MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs the activity through create, start and resume. Clearing the recorded
        // services afterwards means later getNextStartedService and getNextStoppedService calls
        // see only what the slider moves cause.
        shadowOf(app).clearStartedServices();
        return a;
    }

    /** A user drag of the boost slider to progress (tenths of a dB). */
    private static void slide(MainActivity a, int progress) {
        SeekBar bar = a.boostBar;
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // The touch-start callback comes first and onProgressChanged is called with fromUser true,
        // in the order a real drag produces them.
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onProgressChanged(bar, progress, true);
    }

    private static void idle(long ms) {
        // Advances the main looper's virtual clock by ms and runs every task due by then, so
        // delayed posts such as the gain ramp fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean isBoostService(Intent i) {
        // Compares the component's class name, so an Intent for any other service, or a null
        // Intent, is not counted.
        return i != null && BoostService.class.getName().equals(i.getComponent().getClassName());
    }

    @Test
    public void boostSliderSetsBundleGainUnderSpeakerCapAndRunsService() {
        MainActivity a = main();
        EffectBundle global = engine.bundles.get(0);
        assertEquals(150, a.boostBar.getMax()); // speaker cap 15 dB

        // Dragging to 0 means no boost, so the app records BoostService as stopped rather than
        // started.
        slide(a, 0);
        assertEquals(0f, global.limiterGain, 0f);
        assertTrue(isBoostService(shadowOf(app).getNextStoppedService()));

        slide(a, 120);
        // Progress 120 in tenths of a dB is 12.0 dB.
        assertEquals(12f, engine.appliedDb, 1e-4f);
        // DynamicsProcessing carries the boost; the LoudnessEnhancer stays at 0 so it is not doubled.
        assertEquals(12f, global.limiterGain, 1e-4f);
        assertEquals(0f, global.loudnessEnhancer.getTargetGain(), 0f);
        assertTrue(isBoostService(shadowOf(app).getNextStartedService()));

        // With the speaker cap lowered to 8 dB, boostDb keeps the requested 12 dB while the
        // limiter gain is clamped to 8.
        app.settings.setSpeakerGainCapDb(8f);
        slide(a, 120);
        assertEquals(12f, engine.boostDb, 1e-4f);
        assertEquals(8f, global.limiterGain, 1e-4f);
    }

    @Test
    public void usedUpFreeHourHoldsBoostUntilPassOrPro() {
        // Uses up the whole free daily allowance before the screen opens, so the next drag meets
        // the limit.
        app.settings.addFreeUsageMs(SettingsRepository.FREE_DAILY_LIMIT_MS);
        MainActivity a = main();
        EffectBundle global = engine.bundles.get(0);
        slide(a, 80);
        // While held, the requested 8 dB is kept in boostDb but the limiter gets 0 and the service
        // is stopped. MainActivity sets pendingLimitPrompt.
        assertTrue(engine.held);
        assertTrue(a.pendingLimitPrompt);
        assertEquals(8f, engine.boostDb, 1e-4f);
        assertEquals(0f, global.limiterGain, 0f);
        assertTrue(isBoostService(shadowOf(app).getNextStoppedService()));

        // The rewarded ad is dismissed: a pass starts and the ramp brings the boost back.
        UnlockActivity unlock = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        new UnlockCallback(unlock).onDismissed();
        // One ramp length plus 100 ms of looper time lets the ramp finish, so the limiter gain
        // sits at its 8 dB target.
        idle(AudioEngine.RAMP_MS + 100);
        assertFalse(engine.held);
        assertEquals(8f, global.limiterGain, 1e-3f);
        assertTrue(isBoostService(shadowOf(app).getNextStartedService()));

        // Pass over: held again; a Pro purchase lifts the hold.
        app.settings.setFreePassExpiryTimestamp(System.currentTimeMillis() - 1);
        slide(a, 80);
        assertTrue(engine.held);
        // Marks the Pro product as owned on the stub so launchPurchase ends in a purchase. Idling
        // then lets the queued purchase callbacks run before isPro and the hold are checked.
        BillingClient.setOwnedForTest("volumebooster_pro");
        assertTrue(app.billing.launchPurchase(a));
        idle(10);
        assertTrue(app.billing.isPro());
        assertFalse(engine.held);
        assertEquals(8f, global.limiterGain, 1e-4f);
    }

    @Test
    public void presetChipIsSavedAndRestoredAndBandDragMakesCustom() {
        // An AutoEQ profile is active before the preset click. autoEqPreampDb is also set on the
        // engine directly, because the engine already existed when these settings were written.
        app.settings.setAutoEqProfileId("bose_qc45");
        app.settings.setAutoEqPreampDb(-1.5f);
        engine.autoEqPreampDb = -1.5f;
        MainActivity a = main();
        // Given after the activity is up, so the preset levels are not clamped to the 0..0 range.
        engine.levelRange = DEVICE_RANGE.clone();
        Preset rock = EqPresets.PRESETS.get(2);
        // Chip index 2 matches entry 2 of EqPresets.PRESETS, the rock preset checked below.
        a.presets.getChildAt(2).performClick();

        // The preset replaces the AutoEQ profile and reaches the Equalizer.
        assertNull(app.settings.getAutoEqProfileId());
        assertEquals("rock", app.settings.getCurrentPresetId());
        EffectBundle global = engine.bundles.get(0);
        for (int i = 0; i < 5; i++) assertEquals(rock.bandsMb[i], global.equalizer.getBandLevel((short) i));

        // A fresh engine reads back from SettingsRepository: the rock bands, a bass strength of
        // 400, and a preamp of 0 because the click cleared the AutoEQ profile.
        AudioEngine restored = new AudioEngine(app);
        for (int i = 0; i < 5; i++) assertEquals(rock.bandsMb[i], restored.eqBands[i]);
        assertEquals(400, restored.bassStrength);
        assertEquals(0f, restored.autoEqPreampDb, 0f);

        // Dragging band 1 to +3 dB (progress is level - min).
        SeekBar band = a.bandBars[1];
        // With a minimum of -1500, progress 1800 is level 1800 - 1500 = 300. A manual band change
        // switches the saved preset id to CUSTOM_PRESET.
        a.onProgressChanged(band, 1800, true);
        assertEquals(AudioEngine.CUSTOM_PRESET, app.settings.getCurrentPresetId());
        assertEquals(300, app.settings.getEqBand(1));
        assertEquals(300, global.equalizer.getBandLevel((short) 1));
    }

    @Test
    public void balanceCutsOppositeChannelAndAutoEqProfileIsRestored() {
        EffectBundle global = engine.bundles.get(0);
        DynamicsProcessing dp = global.dynamicsProcessing;
        // Balance 0.5 cuts channel 0 by 20·log10(1 - 0.5) ≈ -6.02 dB and leaves channel 1 at 0.
        engine.setBalance(0.5f);
        assertEquals(0.5f, app.settings.getChannelBalance(), 0f);
        assertEquals(-6.02f, dp.getChannelByChannelIndex(0).getInputGain(), 0.01f);
        assertEquals(0f, dp.getChannelByChannelIndex(1).getInputGain(), 0f);
        // -3 is clamped to -1 before saving. Full balance toward channel 0 puts channel 1 at -60
        // dB, a floor instead of the -infinity that a factor of 0 would give.
        engine.setBalance(-3f);
        assertEquals(-1f, app.settings.getChannelBalance(), 0f);
        assertEquals(0f, dp.getChannelByChannelIndex(0).getInputGain(), 0f);
        assertEquals(-60f, dp.getChannelByChannelIndex(1).getInputGain(), 0.01f);

        // As AutoEqActivity leaves it: the profile id and the negated preamp.
        app.settings.setAutoEqProfileId("sony_wh_1000xm5");
        app.settings.setAutoEqPreampDb(-2.5f);
        AudioEngine restored = new AudioEngine(app);
        // The restored engine picks up the saved balance of -1.
        assertEquals(-1f, restored.balance, 0f);
        restored.levelRange = DEVICE_RANGE.clone();
        restored.applyEq();
        // The profile's bands as parsed in AutoEqRepositoryTest, each shifted by the stored -2.5
        // dB preamp (-250): -300 - 250 = -550, up to 250 - 250 = 0.
        short[] expected = { -550, -400, -200, -50, 0 };
        assertArrayEquals(expected, restored.effectiveBands());
        assertEquals(-550, restored.bundles.get(0).equalizer.getBandLevel((short) 0));
        // Out of range is clamped; an id no profile has falls back to the user's bands.
        restored.levelRange = new short[] { -300, 1500 };
        // With a minimum of -300, the -550 band is raised to -300.
        assertEquals(-300, restored.effectiveBands()[0]);
        app.settings.setAutoEqProfileId("gone");
        assertArrayEquals(restored.eqBands, restored.effectiveBands());
    }

    @Test
    public void engineModesChooseGlobalOrPlayerSessions() {
        // Forcing per-session mode drops the global bundle at key 0, so no bundles exist until a
        // player opens a session.
        engine.setMode(SettingsRepository.MODE_FORCE_PER_SESSION);
        assertEquals(SettingsRepository.MODE_FORCE_PER_SESSION, app.settings.getAudioEngineMode());
        assertTrue(engine.bundles.isEmpty());
        // idle(0) lets the main looper deliver the broadcast. The bundle is then keyed by session
        // id 42 and its limiter gain is 6 dB.
        app.sendBroadcast(session(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, 42));
        idle(0);
        assertEquals(6f, engine.bundles.get(42).limiterGain, 1e-4f);
        app.sendBroadcast(session(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, 42));
        idle(0);
        assertTrue(engine.bundles.isEmpty());
        // A new engine reads the saved mode back, so per-session mode survives a restart.
        assertTrue(new AudioEngine(app).perSession);

        // In global mode, opening session 43 adds no bundle; the one bundle stays the global one
        // at key 0.
        engine.setMode(SettingsRepository.MODE_FORCE_GLOBAL);
        app.sendBroadcast(session(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, 43));
        idle(0);
        assertEquals(1, engine.bundles.size());
        assertEquals(6f, engine.bundles.get(0).limiterGain, 1e-4f);
    }

    private static Intent session(String action, int id) {
        // Builds the open or close broadcast with the session id in EXTRA_AUDIO_SESSION, the form
        // the engine listens for.
        return new Intent(action).putExtra(AudioEffect.EXTRA_AUDIO_SESSION, id);
    }
}
