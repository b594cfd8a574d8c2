/*
 * Main-thread step after an interstitial show ends or fails: it drops the manager's current ad,
 * starts loading a new one and finishes the host activity. Kind 0 and any other kind do the same
 * work.
 */
package ads;

import app.ui.handlers.ActivityHolder;

public final class ShowFinishTask
        implements Runnable {

    public final int kind;
    public final InterstitialShowCallback owner;

    public final ActivityHolder host;

    public ShowFinishTask(InterstitialShowCallback owner, ActivityHolder host, int kind) {

        this.kind = kind;
        this.owner = owner;

        this.host = host;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                final AdsManager manager;
                manager = owner.manager;
                // The shown ad is not reused; the reference is nulled before the next load starts.
                manager.interstitialAd = null;
                manager.loadInterstitial();

                host.activity.finish();
                break;
            }

            default: {
                final AdsManager manager;
                manager = owner.manager;
                manager.interstitialAd = null;
                manager.loadInterstitial();

                host.activity.finish();
                break;
            }
        }
    }
}
