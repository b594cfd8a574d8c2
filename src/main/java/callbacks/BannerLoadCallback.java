package callbacks;

import ads.BannerVisibilityTask;
import ads.AdsManager;

import app.ui.handlers.BannerHost;

/**
 * Banner load result for the screen in holder; a failed load hides its banner area (BannerVisibilityTask kind 1).
 */
public final class BannerLoadCallback {
    public final BannerHost holder;

    public BannerLoadCallback(int kind, BannerHost holder) {
        this.holder = holder;
    }

    public final void onAdFailedToLoad() {
        if (holder != null) {
            AdsManager.mainHandler.post(new BannerVisibilityTask(holder, 1));
        }
    }
}
