/*
 * Robolectric tests of the settings screen, each setting driven through its view and checked in
 * SettingsRepository and, where it affects sound, in the shared AudioEngine. The balance bar runs
 * from 0 to 200 with the centre at 100 and snaps near it. The opacity bar runs from 0 to 70 and
 * saves a fraction. Only changes reported as coming from the user reach settings or the engine.
 * The floating panel switch needs Pro and then the overlay permission before it saves the flag and
 * starts FloatingWidgetService. The engine mode dialog saves the mode picked.
 */
package com.obdezo.volumebooster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.SeekBar;

import billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;
import com.obdezo.volumebooster.service.FloatingWidgetService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSeekBar;
import org.robolectric.shadows.ShadowSettings;

/** SettingsActivity's jobs through its own views: balance, panel opacity, floating panel switch, engine mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    /**
     * Owned products are process-wide, so they are cleared after each test.
     */
    @After
    public void tearDown() {
        BillingClient.setOwnedForTest();
    }

    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * setProgress itself fires the listener as a change not made by the user; with fromUser true,
     * the listener also gets an explicit user call.
     */
    private static void drag(SeekBar bar, int progress, boolean fromUser) {
        SeekBar.OnSeekBarChangeListener l = ((ShadowSeekBar) shadowOf(bar)).getOnSeekBarChangeListener();
        bar.setProgress(progress);
        if (fromUser) l.onProgressChanged(bar, progress, true);
    }

    @Test
    public void balanceBarSetsEngineBalanceAndLabel() {
        SettingsActivity a = start();
        SeekBar bar = a.binding.balance;
        // A maximum of 200 with progress 100 is the centred starting position.
        assertEquals(200, bar.getMax());
        assertEquals(100, bar.getProgress());
        // Progress 150 gives balance (150 − 100) / 100 = 0.5, and the two label numbers fit
        // min(100, 200 − p) and min(100, p), here 50 and 100.
        drag(bar, 150, true);
        assertEquals(0.5f, app.audioEngine.balance, 0.001f);
        assertEquals(0.5f, app.settings.getChannelBalance(), 0.001f);
        assertEquals(a.getString(R.string.settings_balance_value, 50, 100), a.binding.balanceValue.getText().toString());
        // Close to the centre snaps to it.
        drag(bar, 103, true);
        // Progress 103 lies close to the centre, so it snaps back to 100 and balance 0.
        assertEquals(100, bar.getProgress());
        assertEquals(0f, app.audioEngine.balance, 0f);
        assertEquals(a.getString(R.string.settings_balance_value, 100, 100), a.binding.balanceValue.getText().toString());
        // A change not made by the user moves only the label.
        drag(bar, 0, false);
        // Only the label follows a change not made by the user; the engine balance stays 0.
        assertEquals(a.getString(R.string.settings_balance_value, 100, 0), a.binding.balanceValue.getText().toString());
        assertEquals(0f, app.audioEngine.balance, 0f);
    }

    @Test
    public void opacityBarSavesPanelOpacityAndShowsPercent() {
        SettingsActivity a = start();
        SeekBar bar = a.binding.opacity;
        // The opacity bar starts at its maximum of 70.
        assertEquals(70, bar.getMax());
        assertEquals(70, bar.getProgress());
        // Progress 45 saves 0.75 and shows 75%, which fits (progress + 30) / 100.
        drag(bar, 45, true);
        assertEquals(0.75f, app.settings.getFloatingPanelOpacity(), 0.001f);
        assertEquals("75%", a.binding.opacityValue.getText().toString());
        // A change not made by the user leaves the saved opacity as it was.
        drag(bar, 10, false);
        assertEquals(0.75f, app.settings.getFloatingPanelOpacity(), 0.001f);
    }

    @Test
    public void widgetSwitchNeedsProThenAsksForOverlayPermission() {
        // The overlay permission starts out not granted.
        ShadowSettings.setCanDrawOverlays(false);
        SettingsActivity a = start();
        ShadowActivity shadow = shadowOf(a);
        // Without Pro the switch leads to the upgrade screen.
        a.binding.widget.performClick();
        // Without Pro, the switch stays off, the flag stays false and the upgrade screen opens.
        assertFalse(a.binding.widget.isChecked());
        assertFalse(app.settings.isFloatingWidgetVisible());
        assertEquals(ProUpgradeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        BillingClient.setOwnedForTest(BillingManager.PRO_PRODUCT_ID);
        // queryStatus re-reads the owned products, and idling the main looper delivers the result.
        app.billing.queryStatus(a);
        ShadowLooper.idleMainLooper();
        assertTrue(app.billing.isPro());
        // Cleared so the start check later sees only the widget start.
        shadowOf(app).clearStartedServices();
        // With Pro but no permission, the switch still stays off and a permission dialog opens.
        a.binding.widget.performClick();
        assertFalse(a.binding.widget.isChecked());
        assertFalse(app.settings.isFloatingWidgetVisible());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(a.getString(R.string.settings_overlay_title), shadowOf(dialog).getTitle().toString());
        // Confirming opens the system overlay-permission screen for this app's package, started
        // for a result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.getAction());
        assertEquals("package:" + a.getPackageName(), asked.getDataString());

        // Back with the permission: the panel the user asked for starts.
        ShadowSettings.setCanDrawOverlays(true);
        // Returning with the permission granted saves the flag, checks the switch and starts the
        // service.
        shadow.receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(app.settings.isFloatingWidgetVisible());
        assertTrue(a.binding.widget.isChecked());
        assertEquals(FloatingWidgetService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Turning the switch off saves false and stops the service.
        a.binding.widget.performClick();
        assertFalse(app.settings.isFloatingWidgetVisible());
        assertEquals(FloatingWidgetService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void engineModeChoiceSavesTheMode() {
        SettingsActivity a = start();
        // Index 2 of these names is the per-session mode chosen below.
        String[] names = a.getResources().getStringArray(R.array.settings_engine_modes);
        assertEquals(SettingsRepository.MODE_AUTO, app.settings.getAudioEngineMode());
        // OK without a pick keeps the mode.
        a.binding.engineMode.performClick();
        // Pressing OK before picking an item leaves the mode on auto.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SettingsRepository.MODE_AUTO, app.settings.getAudioEngineMode());

        a.binding.engineMode.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picking item 2 and pressing OK saves the forced per-session mode, sets the engine's
        // perSession flag and shows the chosen name on the button.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SettingsRepository.MODE_FORCE_PER_SESSION, app.settings.getAudioEngineMode());
        assertTrue(app.audioEngine.perSession);
        assertEquals(a.getString(R.string.settings_engine_mode, names[2]), a.binding.engineMode.getText().toString());
    }
}
