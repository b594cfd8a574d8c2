package upgrade;

import ads_mobile_sdk.bu1;

import app.ads.model.AdRequestError;
import app.dispatch.DispatchRunnable;
import app.dispatch.TargetTask;
import app.dispatch.TaskRunnable;
import app.nativead.NativeAdLoadCallback;

import com.obdezo.volumebooster.ui.ProUpgradeActivity;

/**
 * Native ad load callback of ProUpgradeActivity (DispatchRunnable kind 19). A loaded ad is bound
 * on the UI thread by kind 20; a failure hides the loading view through TaskRunnable kind 17.
 */
public final class BillingConnectionListener implements NativeAdLoadCallback {
    public final ProUpgradeActivity activity;

    public BillingConnectionListener(ProUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(bu1 ad) {
        // runOnUiThread runs at once when already on the UI thread and posts otherwise.
        this.activity.runOnUiThread(new DispatchRunnable(20, this, ad));
    }

    @Override
    public final void onLoadFailed(AdRequestError error) {
        // Unlike onLoaded, the failure task runs in place on the caller's thread.
        new TaskRunnable(17, new TargetTask(17, this.activity)).run();
    }
}
