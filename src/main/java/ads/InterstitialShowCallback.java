/*
 * Interstitial show callbacks. A failure logs the error text and b records the show in the
 * application instance's settings. Both a and c post a ShowFinishTask to the main handler, which
 * clears the ad, loads the next one and finishes the host activity.
 */
package ads;

import app.ui.handlers.ActivityHolder;

import android.util.Log;

import com.obdezo.volumebooster.VolumeBoosterApp;

/**
 * Show callbacks for an interstitial; the host activity is finished once the ad is gone.
 */
public final class InterstitialShowCallback implements N1.d_2 {
    public final AdsManager manager;

    public final ActivityHolder host;

    public InterstitialShowCallback(AdsManager manager, ActivityHolder host) {
        this.manager = manager;
        this.host = host;
    }

    @Override
    public final void a(final N1.p_2 error) {
        Log.w("AdsManager", "Interstitial show failed: ".concat(error.b));
        AdsManager.mainHandler.post(new ShowFinishTask(this, host, 0));
    }

    @Override
    public final void b() {
        VolumeBoosterApp.instance.settings.recordInterstitialShown();
    }

    @Override
    public final void c() {
        AdsManager.mainHandler.post(new ShowFinishTask(this, host, 1));
    }
}
