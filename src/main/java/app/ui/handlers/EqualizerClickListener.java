/*
 * Handles two kinds of equalizer clicks on MainActivity. For kind 0, a preset chip tap, views is a
 * GridLayout of chips and payload is a Preset. It checks only the tapped chip, drops any active
 * AutoEQ profile, applies the preset and refreshes the screen. For any other kind, a band reset,
 * views is a SeekBar[] and payload is a TextView[]. Up to the first five bands are set to level 0,
 * both in the engine and on screen.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obdezo.volumebooster.ui.MainActivity;
import com.google.android.material.chip.Chip;

import np.NPFog;

import app.audio.AudioEngine;
import app.audio.Preset;

public final class EqualizerClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Object views;
    public final Object payload;

    public EqualizerClickListener(MainActivity activity, Object views, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.views = views;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                int index = 0;
                // Walks every child of the grid, skipping non-chip children; the else branch runs
                // once, after the last index.
                while (true) {
                    GridLayout gridLayout = (GridLayout) this.views;
                    if (index < gridLayout.getChildCount()) {
                        View childAt = gridLayout.getChildAt(index);
                        if (childAt instanceof Chip) {
                            ((Chip) childAt).setChecked(childAt == view);
                        }
                        index++;
                    } else {
                        // A stored AutoEQ profile is cleared before a preset is applied: the
                        // preamp is zeroed in both engine and settings, the profile id is set to
                        // null and the EQ is reapplied.
                        if (mainActivity.app.settings.getAutoEqProfileId() != null) {
                            AudioEngine audioEngine = mainActivity.app.audioEngine;
                            audioEngine.autoEqPreampDb = 0.0f;
                            audioEngine.settings.setAutoEqPreampDb(0.0f);
                            audioEngine.settings.setAutoEqProfileId(null);
                            audioEngine.applyEq();
                            Log.i("AudioEngine", "AutoEQ cleared");
                        }
                        mainActivity.app.audioEngine.applyPreset((Preset) this.payload);
                        mainActivity.refreshEqualizer();
                        mainActivity.refreshStatus();
                        return;
                    }
                }
            default:
                MainActivity resetActivity = this.activity;
                short[] levelRange = resetActivity.app.audioEngine.levelRange.clone();
                // At most five bands are reset: with bandCount 8, bands 0 to 4 are reset; with 3,
                // bands 0 to 2.
                int bands = Math.min(resetActivity.app.audioEngine.bandCount, 5);
                for (int band = 0; band < bands; band++) {
                    // Seek bar progress is offset by the minimum level, so level 0 maps to
                    // progress -levelRange[0]; with a minimum of -1500 the bar is set to 1500.
                    resetActivity.app.audioEngine.setBandLevel((short) band, (short) 0);
                    ((SeekBar[]) this.views)[band].setProgress(0 - levelRange[0]);
                    ((TextView[]) this.payload)[band].setText(resetActivity.getString(NPFog.d(2115926345), Float.valueOf(0.0f)));
                }
                view.performHapticFeedback(16);
                return;
        }
    }
}
