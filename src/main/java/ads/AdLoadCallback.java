/*
 * Turns ad-load results into main-thread work for AdsManager. Each callback logs the outcome under
 * the AdsManager tag. It then posts a task carrying this callback to AdsManager.mainHandler. The
 * task code depends on kind: 6 or 7 on failure, and 7 or 8 with the loaded ad on success.
 */
package ads;

import app.ads.model.AdRequestError;
import app.dispatch.DispatchRunnable;
import app.dispatch.TaskRunnable;

import android.util.Log;

/**
 * Receives ad-load results; {@code kind} 0 is the interstitial, any other value the rewarded ad.
 */
public final class AdLoadCallback {
    public final AdsManager manager;
    /**
     * Fixed at construction; it picks both the log text and the task code in every callback.
     */
    public final int kind;

    public AdLoadCallback(AdsManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public final void onLoadFailed(AdRequestError error) {

        switch (kind) {
            case 0: {
                Log.w("AdsManager", "Interstitial load failed: " + error.message);
                AdsManager.mainHandler.post(new TaskRunnable(6, this));
                break;
            }

            default: {
                Log.w("AdsManager", "Rewarded load failed: " + error.message);
                AdsManager.mainHandler.post(new TaskRunnable(7, this));
                break;
            }
        }
    }

    public final void onLoaded(Object ad) {

        switch (kind) {
            case 0: {
                // The cast relies on kind: an ad of the other type passed here throws
                // ClassCastException before anything is logged or posted.
                T1.a_2 interstitial = (T1.a_2) ad;
                Log.d("AdsManager", "Interstitial loaded");
                AdsManager.mainHandler.post(new DispatchRunnable(7, this, interstitial));
                break;
            }

            default: {
                W1.b_2 rewarded = (W1.b_2) ad;
                Log.d("AdsManager", "Rewarded loaded");
                AdsManager.mainHandler.post(new DispatchRunnable(8, this, rewarded));
                break;
            }
        }
    }
}
