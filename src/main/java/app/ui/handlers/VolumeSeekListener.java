/*
 * Serves three seek bars through one listener selected by kind, with activity cast to the screen
 * that owns each bar. Kind 0 is the balance bar and kind 1 the floating panel opacity bar, both on
 * SettingsActivity; any other kind is the boost bar on MainActivity. Balance updates its label on
 * every change but the engine only on user drags, while opacity and boost act only on user drags.
 * Touch start and stop matter only for the boost bar: a drag start clears pendingLimitPrompt, and
 * if the flag is set when the drag ends, the prompt is shown once.
 */
package app.ui.handlers;

import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.VolumeRamp;

import billing.BillingManager;

import com.obdezo.volumebooster.service.FloatingWidgetService;
import com.obdezo.volumebooster.ui.MainActivity;
import com.obdezo.volumebooster.ui.SettingsActivity;

import k.i_2;

import np.NPFog;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final i_2 activity;

    public VolumeSeekListener(i_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private void onVolumeStart(SeekBar seekBar) {
    }

    private void onVolumeStop(SeekBar seekBar) {
    }

    private void onOpacityStart(SeekBar seekBar) {
    }

    private void onOpacityStop(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        i_2 owner = this.activity;
        switch (this.kind) {
            case 0:
                // Progress 100 is the centre: progress 30 gives -0.7 and 200 gives 1.0.
                float balance = (progress - 100) / 100.0f;
                // Snap to the centre when dragged close to it.
                if (fromUser && Math.abs(balance) < 0.05f && balance != 0.0f) {
                    // Near the centre, for example progress 97 (balance -0.03) or 104 (0.04), the
                    // bar jumps to 100 and balance becomes exactly 0; the balance != 0 test keeps
                    // the snap from firing again once at 100.
                    seekBar.setProgress(100);
                    seekBar.performHapticFeedback(4);
                    balance = 0.0f;
                }
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                // The label follows every change, including programmatic ones; only a user drag
                // writes the balance to the engine, and after a snap that value is 0.
                settingsActivity.updateBalance(balance);
                if (fromUser) {
                    settingsActivity.app.audioEngine.setBalance(balance);
                    return;
                }
                return;
            case 1:
                if (fromUser) {
                    // Opacity starts at 0.3: progress 0 gives 0.3 and progress 50 gives 0.8, which
                    // the label shows rounded as 80.
                    float opacity = (progress / 100.0f) + 0.3f;
                    SettingsActivity settingsScreen = (SettingsActivity) owner;
                    settingsScreen.app.settings.setFloatingPanelOpacity(opacity);
                    TextView textView = settingsScreen.binding.opacityValue;
                    Object[] objArr = new Object[1];
                    objArr[0] = Integer.valueOf(Math.round(opacity * 100.0f));
                    textView.setText(settingsScreen.getString(NPFog.d(2115926020), objArr));
                    // After the setting is saved, the floating widget is asked to apply it if it
                    // is running.
                    FloatingWidgetService.applyOpacityIfRunning(settingsScreen);
                    return;
                }
                return;
            default:
                // Boost is progress divided by 10, so progress 150 applies 15.0.
                if (fromUser) {
                    ((MainActivity) owner).applyBoost(progress / 10.0f);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
        i_2 owner = this.activity;
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                MainActivity mainActivity = (MainActivity) owner;
                // A new drag clears any earlier pending prompt and cancels a running volume ramp,
                // so the ramp stops moving the level while the user drags.
                mainActivity.pendingLimitPrompt = false;
                VolumeRamp volumeRamp = mainActivity.app.volumeRamp;
                if (volumeRamp.running) {
                    volumeRamp.cancel();
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                BillingManager billingManager = mainActivity.app.billing;
                boolean isFreePassActive = mainActivity.app.settings.isFreePassActive();
                // The flag is cleared before the prompt is shown, so one drag produces at most one
                // prompt; the prompt receives whether the free pass is active.
                if (mainActivity.pendingLimitPrompt) {
                    mainActivity.pendingLimitPrompt = false;
                    mainActivity.showLimitPrompt(true, isFreePassActive);
                    return;
                }
                return;
        }
    }
}
