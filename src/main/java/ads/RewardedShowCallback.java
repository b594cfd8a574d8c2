/*
 * Rewarded-ad show callbacks that move the follow-up onto the main handler: a failed show logs the
 * error and posts task code 9 with the listener, while c posts task code 4 with the listener and
 * the rewarded flags.
 */
package ads;

import app.dispatch.DispatchRunnable;
import app.dispatch.DispatchTask;

import android.util.Log;

public final class RewardedShowCallback implements N1.d_2 {
    public final AdsManager manager;

    public final RewardListener listener;
    /**
     * Passed on by reference, so values written into it before the posted task runs are what that
     * task sees.
     */
    public final boolean[] rewarded;

    public RewardedShowCallback(AdsManager manager, RewardListener listener, boolean[] rewarded) {
        this.manager = manager;
        this.listener = listener;
        this.rewarded = rewarded;
    }

    @Override
    public final void a(N1.p_2 error) {
        Log.w("AdsManager", "Rewarded show failed: ".concat(error.b));
        AdsManager.mainHandler.post(new DispatchRunnable(9, this, listener));
    }

    @Override
    public final void c() {
        AdsManager.mainHandler.post(new DispatchTask(4, this, listener, rewarded));
    }
}
