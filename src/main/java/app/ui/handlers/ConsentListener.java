package app.ui.handlers;

import com.obdezo.volumebooster.ui.SettingsActivity;

/**
 * The screen a banner is loaded into (AdsManager.loadBanner); its binding holds the ad container.
 */
public final class ConsentListener {
    public final SettingsActivity activity;

    public ConsentListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
