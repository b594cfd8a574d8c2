/*
 * Shows and edits the audio settings: a channel balance slider, the floating panel switch with its
 * opacity slider, and the engine mode picker, all read from and written through app.settings.
 * onCreate builds the Binding and seeds each control from saved values before attaching its
 * listener. It then syncs the switch and mode label through refreshState, starts a banner load and
 * asks billing for the status. setFloatingWidget gates the panel on Pro and the overlay
 * permission, and the permission screen's result comes back through overlayPermissionLauncher,
 * which tries it again.
 */
package com.obdezo.volumebooster.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import ads.core.SettingsDialogClickHandler;

import app.ui.handlers.BannerHost;
import app.ui.handlers.VolumeSeekListener;

import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.data.SettingsRepository;
import com.obdezo.volumebooster.service.FloatingWidgetService;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import h.c_2;
import k.i_2;

import np.NPFog;

import screens.SettingsAction;

/**
 * Balance, floating panel (switch and opacity), engine mode and the subscription status card,
 * which TaskRunnable kind 21 fills once billing answers.
 */
public class SettingsActivity extends i_2 {
    /** No engine mode picked yet in the mode dialog. */
    public static int UNSET = -1;
    /**
     * The order must match R.array.settings_engine_modes. An index into this array is also used as
     * an index into that one and as the dialog's checked item, so reordering either one alone
     * shows or saves the wrong mode.
     */
    private static final String[] MODES = { SettingsRepository.MODE_AUTO, SettingsRepository.MODE_FORCE_GLOBAL, SettingsRepository.MODE_FORCE_PER_SESSION };

    public VolumeBoosterApp app;
    /**
     * Looked up once in onCreate; the methods below take their views from it instead of searching
     * the layout again.
     */
    public Binding binding;
    public c_2 overlayPermissionLauncher;

    public static final class Binding {
        public final TextView statusTitle;
        public final Button statusAction;
        public final View upgradeCard;
        public final View upgradeDivider;
        public final ViewGroup adContainer;
        public final TextView balanceValue;
        public final SeekBar balance;
        public final Switch widget;
        public final TextView opacityValue;
        public final SeekBar opacity;
        public final Button engineMode;

        /**
         * Must be built after setContentView, since each lookup searches the layout already set on
         * the activity; built earlier, findViewById would return null for every field.
         */
        public Binding(SettingsActivity a) {
            statusTitle = a.findViewById(R.id.settings_status_title);
            statusAction = a.findViewById(R.id.settings_status_action);
            upgradeCard = a.findViewById(R.id.settings_upgrade_card);
            upgradeDivider = a.findViewById(R.id.settings_upgrade_divider);
            adContainer = a.findViewById(R.id.settings_ad_container);
            balanceValue = a.findViewById(R.id.settings_balance_value);
            balance = a.findViewById(R.id.settings_balance);
            widget = a.findViewById(R.id.settings_widget);
            opacityValue = a.findViewById(R.id.settings_opacity_value);
            opacity = a.findViewById(R.id.settings_opacity);
            engineMode = a.findViewById(R.id.settings_engine_mode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screens_settings);
        app = (VolumeBoosterApp) getApplication();
        binding = new Binding(this);
        // Back from the system screen: the panel the user asked for starts if the permission came.
        overlayPermissionLauncher = registerForActivityResult(result -> {
            if (Settings.canDrawOverlays(this)) {
                setFloatingWidget(true);
            }
            refreshState();
        });

        float balance = app.settings.getChannelBalance();
        // Scales the balance by 100 and shifts it by 100, so a centred 0 sits at progress 100 and
        // a saved -0.3 gives round(-30) + 100 = 70. Progress is set before the listener is
        // attached below, so this seeding is not reported back as a user change.
        binding.balance.setProgress(Math.round(balance * 100f) + 100);
        updateBalance(balance);
        binding.balance.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        float opacity = app.settings.getFloatingPanelOpacity();
        // Progress counts hundredths above FLOATING_OPACITY_MIN, so the minimum opacity sits at 0
        // and each 0.01 above it adds one step. The label shows the opacity itself as a whole
        // percentage.
        binding.opacity.setProgress(Math.round((opacity - SettingsRepository.FLOATING_OPACITY_MIN) * 100f));
        binding.opacityValue.setText(getString(NPFog.d(2115926020), Math.round(opacity * 100f)));
        binding.opacity.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
        // Also fires when code changes the check state, as refreshState and setFloatingWidget do.
        // setFloatingWidget returns early for an unchanged value, so those calls do not start or
        // stop the service a second time.
        binding.widget.setOnCheckedChangeListener((button, on) -> setFloatingWidget(on));
        binding.engineMode.setOnClickListener(v -> chooseEngineMode());
        findViewById(R.id.settings_upgrade).setOnClickListener(new SettingsAction(this, 2));
        // Runs after the switch listener is set, so a saved on state checks the switch and the
        // resulting listener call ends in setFloatingWidget's unchanged-value return.
        refreshState();
        app.adsManager.loadBanner(binding.adContainer, new BannerHost(this));
        app.billing.queryStatus(this);
    }

    /**
     * Lowers only one side: a positive balance cuts left and a negative one cuts right, while the
     * other side stays at 100. For 0.4, left = round(100 * 0.6) = 60 and right = round(100 * 1) =
     * 100; for -0.25, left is 100 and right is 75.
     */
    public void updateBalance(float balance) {
        // Full volume on the side the balance leans to, the other side lowered.
        int left = Math.round(100f * (1f - Math.max(0f, balance)));
        int right = Math.round(100f * (1f + Math.min(0f, balance)));
        binding.balanceValue.setText(getString(R.string.settings_balance_value, left, right));
    }

    public void showUpgradeOffer() {
        binding.upgradeDivider.setVisibility(View.VISIBLE);
        binding.upgradeCard.setVisibility(View.VISIBLE);
    }

    /** Shows the saved widget state and engine mode. */
    public void refreshState() {
        binding.widget.setChecked(app.settings.isFloatingWidgetVisible());
        // indexOf gives -1 for a stored mode that is not in MODES. Math.max turns that into 0, so
        // the button then shows the first label rather than indexing the array with -1.
        int mode = Math.max(0, Arrays.asList(MODES).indexOf(app.settings.getAudioEngineMode()));
        binding.engineMode.setText(getString(R.string.settings_engine_mode, getResources().getStringArray(R.array.settings_engine_modes)[mode]));
    }

    /** A null listener leaves the action as plain text. */
    public void setStatusAction(View.OnClickListener listener) {
        binding.statusAction.setOnClickListener(listener);
        // A disabled button ignores clicks, so the enabled state always follows whether a listener
        // is set.
        binding.statusAction.setEnabled(listener != null);
    }

    /** The floating panel is a Pro feature and needs the overlay permission. */
    public void setFloatingWidget(boolean on) {
        // This return breaks the loops that setChecked would cause. It covers refreshState
        // re-checking the switch, and the setChecked(false) calls below, which come back here with
        // on false while the saved state is already off.
        if (on == app.settings.isFloatingWidgetVisible()) {
            return;
        }
        // Unchecks first so the switch does not stay on for a refused request; the saved value
        // stays off.
        if (on && !app.billing.isPro()) {
            binding.widget.setChecked(false);
            startActivity(new Intent(this, ProUpgradeActivity.class));
            return;
        }
        // Nothing is saved here. The panel is only turned on later, by overlayPermissionLauncher's
        // callback once the permission is granted.
        if (on && !Settings.canDrawOverlays(this)) {
            binding.widget.setChecked(false);
            new AlertDialog.Builder(this).setTitle(R.string.settings_overlay_title)
                    .setMessage(R.string.settings_overlay_message)
                    .setPositiveButton(R.string.settings_overlay_allow, new SettingsDialogClickHandler(1, this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        // The flag is saved before the service is started or stopped, so a repeat call with the
        // same value returns early above.
        app.settings.setFloatingWidgetVisible(on);
        if (on) {
            FloatingWidgetService.start(this);
        } else {
            FloatingWidgetService.stop(this);
        }
    }

    /** Single choice of SettingsRepository.MODE_*; SettingsDialogClickHandler kind 0 keeps the pick. */
    public void chooseEngineMode() {
        // The click handler holds this AtomicInteger and stores the tapped row in it, where the OK
        // lambda can read it. If OK is pressed without a tap it stays UNSET, and nothing is saved.
        AtomicInteger choice = new AtomicInteger(UNSET);
        // This is -1 when the saved mode is not in MODES; passed as the checked item, -1 leaves no
        // row selected.
        int current = Arrays.asList(MODES).indexOf(app.settings.getAudioEngineMode());
        new AlertDialog.Builder(this).setTitle(R.string.settings_engine_title)
                .setSingleChoiceItems(R.array.settings_engine_modes, current, new SettingsDialogClickHandler(0, choice))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (choice.get() != UNSET) {
                        // choice holds a row index of the string array, used here as an index into
                        // MODES; refreshState then relabels the button from settings.
                        app.audioEngine.setMode(MODES[choice.get()]);
                        refreshState();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
