/*
 * Dispatches UnlockActivity's button clicks by kind: 0 finishes the screen without setting a
 * result, 1 opens ProUpgradeActivity, and any other kind starts a rewarded ad.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.obdezo.volumebooster.ui.ProUpgradeActivity;
import com.obdezo.volumebooster.ui.UnlockActivity;

public final class UnlockClickListener implements View.OnClickListener {
    public final int kind;
    public final UnlockActivity activity;

    public UnlockClickListener(UnlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UnlockActivity unlockActivity = this.activity;
        switch (this.kind) {
            case 0:
                int closeFlags = UnlockActivity.DEFAULT_FLAGS;
                unlockActivity.finish();
                return;
            case 1:
                int upgradeFlags = UnlockActivity.DEFAULT_FLAGS;
                unlockActivity.startActivity(new Intent(unlockActivity, ProUpgradeActivity.class));
                return;
            default:
                int watchFlags = UnlockActivity.DEFAULT_FLAGS;
                // Loading is switched on before the ad is requested; the new UnlockCallback
                // switches it off again in onDismissed or onReward.
                unlockActivity.setLoading(true);
                unlockActivity.app.adsManager.showRewarded(unlockActivity, new UnlockCallback(unlockActivity));
                return;
        }
    }
}
