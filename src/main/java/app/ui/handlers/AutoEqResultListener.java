/*
 * Handles a launched screen's result for AutoEqActivity; AutoEqAdapter also reaches the activity
 * through its activity field for lock checks and row taps.
 */
package app.ui.handlers;

import com.obdezo.volumebooster.ui.AutoEqActivity;

import app.audio.AutoEqProfile;

import h.b_2;

public final class AutoEqResultListener implements b_2 {
    public final AutoEqActivity activity;

    public AutoEqResultListener(AutoEqActivity activity) {
        this.activity = activity;
    }

    @Override // h.b_2
    public final void onActivityResult(Object obj) {
        h.a_2 result = (h.a_2) obj;
        AutoEqActivity autoEqActivity = this.activity;
        // selectedProfile is read and cleared before the result is checked, so a cancelled or
        // repeated result never reapplies a stale profile. Only result code -1
        // (Activity.RESULT_OK) with a pending profile leads to adapter.a.b() followed by
        // applyProfile.
        AutoEqProfile profile = autoEqActivity.selectedProfile;
        autoEqActivity.selectedProfile = null;
        if (result.a == -1 && profile != null) {
            autoEqActivity.adapter.a.b();
            autoEqActivity.applyProfile(profile);
        }
    }
}
