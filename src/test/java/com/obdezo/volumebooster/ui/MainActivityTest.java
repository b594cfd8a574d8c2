/*
 * Robolectric tests of the main screen against the shared AudioEngine, SettingsRepository and
 * billing state. The boost bar counts tenths of a decibel up to the engine cap. The status line
 * joins a boost part with an access part: free minutes left, pass time left, or Pro. With the free
 * hour used up and no pass or Pro, a drag holds the engine and, when the touch ends, offers
 * UnlockActivity or ProUpgradeActivity. Other tests cover preset chips replacing an AutoEQ
 * profile, the band reset, and the buttons that open the settings and AutoEQ screens.
 */
package com.obdezo.volumebooster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.SeekBar;

import app.audio.AudioEngine;
import app.audio.EqPresets;
import app.audio.Preset;

import billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.chip.Chip;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSeekBar;

/** MainActivity's jobs through its own views: boost slider and free-hour prompt, presets, band reset, status, navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    /**
     * Owned products are process-wide, so they are cleared after each test.
     */
    @After
    public void tearDown() {
        BillingClient.setOwnedForTest();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A user drag on the boost bar, as the framework reports it to the bar's own listener. */
    private static void drag(MainActivity a, int progress) {
        SeekBar bar = a.boostBar;
        SeekBar.OnSeekBarChangeListener l = ((ShadowSeekBar) shadowOf(bar)).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onProgressChanged(bar, progress, true);
        l.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds the expected status from a boost part and an access part; a null argument selects the
     * wording without a number, such as off or held.
     */
    private String status(MainActivity a, int boostRes, Object boostArg, String access) {
        String boost = boostArg == null ? a.getString(boostRes) : a.getString(boostRes, boostArg);
        return a.getString(R.string.main_status, boost, access);
    }

    @Test
    public void boostSliderSetsEngineBoostWithinTheCapAndStatusShowsFreeTime() {
        MainActivity a = start();
        AudioEngine engine = app.audioEngine;
        // One step is 0.1 dB, so a 12 dB cap would give a maximum of 120.
        assertEquals(Math.round(engine.getCapDb() * 10f), a.boostBar.getMax());
        // Progress 85 becomes 8.5 dB as the request, the applied level and the saved gain.
        drag(a, 85);
        assertEquals(8.5f, engine.boostDb, 0.001f);
        assertEquals(8.5f, engine.appliedDb, 0.001f);
        assertEquals(8.5f, app.settings.getSavedGainDb(), 0.001f);
        assertFalse(a.pendingLimitPrompt);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(a.getString(R.string.main_boost_value, 8.5f), a.boostValue.getText().toString());
        // No free time has been used yet, so the access part shows the full 60 minutes.
        String free = a.getString(R.string.main_access_free, 60L);
        assertEquals(status(a, R.string.main_boost_value, 8.5f, free), a.status.getText().toString());

        // Headphones bring the lower cap: the request stays, what plays is bounded.
        engine.setHeadphoneRoute(true);
        // The request of 12 dB is kept, while the applied level is limited to the headphone cap
        // from settings.
        drag(a, 120);
        assertEquals(12f, engine.boostDb, 0.001f);
        assertEquals(app.settings.getHeadphoneGainCapDb(), engine.appliedDb, 0.001f);

        // Zero progress switches the boost part to the off wording.
        drag(a, 0);
        assertEquals(status(a, R.string.main_boost_off, null, free), a.status.getText().toString());
    }

    @Test
    public void usedUpFreeHourMakesADragPromptForUnlockOrPro() {
        // The free hour is used up before the screen starts.
        app.settings.addFreeUsageMs(SettingsRepository.FREE_DAILY_LIMIT_MS);
        MainActivity a = start();
        SeekBar bar = a.boostBar;
        SeekBar.OnSeekBarChangeListener l = ((ShadowSeekBar) shadowOf(bar)).getOnSeekBarChangeListener();
        // The listener is called step by step here so the state between the progress change and
        // the touch end can be checked.
        l.onStartTrackingTouch(bar);
        l.onProgressChanged(bar, 80, true);
        // During the drag the engine is held at 0 dB, the status shows held with 0 minutes, and no
        // dialog appears yet.
        assertTrue(a.pendingLimitPrompt);
        assertTrue(app.audioEngine.held);
        assertEquals(0f, app.audioEngine.appliedDb, 0f);
        assertEquals(status(a, R.string.main_boost_held, null, a.getString(R.string.main_access_free, 0L)),
                a.status.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Ending the touch shows the prompt and clears the pending flag.
        l.onStopTrackingTouch(bar);
        assertFalse(a.pendingLimitPrompt);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.main_limit_title), shadowOf(dialog).getTitle().toString());
        // The positive button leads to UnlockActivity, and the negative button leads to the Pro
        // upgrade screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent unlock = shadowOf(a).getNextStartedActivity();
        assertEquals(UnlockActivity.class.getName(), unlock.getComponent().getClassName());
        // The free pass, not the AutoEQ pass.
        assertFalse("autoeq".equals(unlock.getStringExtra(UnlockActivity.EXTRA_SOURCE)));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ProUpgradeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // A second drag prompts again; declining puts the slider back to what plays.
        drag(a, 90);
        // Each prompt is a new dialog, not the first one shown again.
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(second != dialog && second.isShowing());
        // Cancelling moves the bar back to 0, which is what plays, and also resets the request to
        // 0 dB.
        second.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(0, a.boostBar.getProgress());
        assertEquals(0f, app.audioEngine.boostDb, 0f);
        assertFalse(a.pendingLimitPrompt);
    }

    @Test
    public void activePassLiftsTheLimitAndStatusShowsPassTime() {
        // An active pass lifts the used-up limit, so the drag applies without holding or a prompt.
        app.settings.addFreeUsageMs(SettingsRepository.FREE_DAILY_LIMIT_MS);
        app.settings.activateFreePass();
        MainActivity a = start();
        drag(a, 50);
        assertFalse(app.audioEngine.held);
        assertEquals(5f, app.audioEngine.appliedDb, 0.001f);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Time left is split into hours and minutes; 95 minutes left would show as 1 and 35.
        long minutes = (app.settings.getFreePassExpiryTimestamp() - System.currentTimeMillis()) / 60000L;
        String pass = a.getString(R.string.main_access_pass, minutes / 60, minutes % 60);
        assertEquals(status(a, R.string.main_boost_value, 5f, pass), a.status.getText().toString());
    }

    @Test
    public void proLiftsTheLimitAndStatusShowsPro() {
        // Owning the Pro product lifts the limit as well, and the access part shows Pro.
        BillingClient.setOwnedForTest(BillingManager.PRO_PRODUCT_ID);
        app.settings.addFreeUsageMs(SettingsRepository.FREE_DAILY_LIMIT_MS);
        MainActivity a = start();
        assertTrue(app.billing.isPro());
        drag(a, 30);
        assertFalse(app.audioEngine.held);
        assertEquals(3f, app.audioEngine.appliedDb, 0.001f);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(status(a, R.string.main_boost_value, 3f, a.getString(R.string.main_access_pro)), a.status.getText().toString());
    }

    @Test
    public void presetChipChecksOnlyItselfAppliesPresetAndClearsAutoEq() {
        // An AutoEQ profile is active in both settings and the engine before the screen starts.
        app.settings.setAutoEqProfileId("sony_wh_1000xm5");
        app.settings.setAutoEqPreampDb(-2.5f);
        app.audioEngine.autoEqPreampDb = -2.5f;
        MainActivity a = start();
        int rock = 2;
        // The first chip starts checked.
        assertTrue(((Chip) a.presets.getChildAt(0)).isChecked());
        Preset preset = EqPresets.PRESETS.get(rock);
        // Clicking chip 2 checks it alone, saves its preset id and copies its five bandsMb values
        // into the engine and settings.
        a.presets.getChildAt(rock).performClick();
        for (int i = 0; i < a.presets.getChildCount(); i++) {
            assertEquals("chip " + i, i == rock, ((Chip) a.presets.getChildAt(i)).isChecked());
        }
        assertEquals(preset.id, app.settings.getCurrentPresetId());
        for (int band = 0; band < 5; band++) {
            assertEquals(preset.bandsMb[band], app.audioEngine.eqBands[band]);
            assertEquals(preset.bandsMb[band], app.settings.getEqBand(band));
        }
        // Choosing a preset clears the AutoEQ profile and zeroes its preamp in settings and the
        // engine.
        assertNull(app.settings.getAutoEqProfileId());
        assertEquals(0f, app.settings.getAutoEqPreampDb(), 0f);
        assertEquals(0f, app.audioEngine.autoEqPreampDb, 0f);
    }

    @Test
    public void resetButtonSetsEveryBandToZero() {
        MainActivity a = start();
        AudioEngine engine = app.audioEngine;
        // A preset is applied first, so the reset starts from that preset's bands.
        a.presets.getChildAt(5).performClick();
        // The screen shows at most five bands, even when the engine has more.
        int count = Math.min(engine.bandCount, 5);
        assertEquals(count, a.bandBars.length);
        a.findViewById(R.id.main_eq_reset).performClick();
        for (int band = 0; band < count; band++) {
            assertEquals(0, engine.eqBands[band]);
            assertEquals(0, app.settings.getEqBand(band));
            // A bar's progress is offset by the low end of the level range, so with a low end of
            // −1500, zero sits at progress 1500.
            assertEquals(-engine.levelRange[0], a.bandBars[band].getProgress());
            // Each band label shows 0 formatted through np2115926345.
            assertEquals(a.getString(R.string.np2115926345, 0f), a.bandLabels[band].getText().toString());
        }
        // After the reset the current preset is CUSTOM_PRESET, not the preset applied before.
        assertEquals(AudioEngine.CUSTOM_PRESET, app.settings.getCurrentPresetId());
    }

    @Test
    public void settingsAndAutoEqButtonsOpenThoseScreens() {
        MainActivity a = start();
        // Each button opens its own screen.
        a.findViewById(R.id.main_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.main_autoeq).performClick();
        assertEquals(AutoEqActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
