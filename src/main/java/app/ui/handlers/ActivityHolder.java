package app.ui.handlers;

import android.app.Activity;

/**
 * The screen an interstitial is shown over; ShowFinishTask finishes it once the ad is gone.
 */
public final class ActivityHolder {
    /**
     * The holder keeps this activity reachable for as long as the holder is held.
     */
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
