package app.ui.handlers;

import com.obdezo.volumebooster.ui.SettingsActivity;

/**
 * The screen a banner is loaded into (AdsManager.loadBanner); its binding holds the ad container.
 */
public final class BannerHost {
    /**
     * Only a SettingsActivity can host a banner through this class.
     */
    public final SettingsActivity activity;

    public BannerHost(SettingsActivity activity) {
        this.activity = activity;
    }
}
