/*
 * Receives rewarded-ad events for UnlockActivity. Load success and failure are each handed to
 * runOnUiThread as a runnable holding this callback, and on success also the ad. onDismissed
 * grants the unlock for the source that opened the screen, then closes it with a success result.
 * onReward maps an error code to one of three toasts and, in one case, also opens the privacy
 * options form before refreshing the watch button.
 */
package app.ui.handlers;

import ads_mobile_sdk.bu1;

import android.widget.Toast;

import ads.RewardListener;

import app.ads.model.AdRequestError;

import app.audio.AudioEngine;

import app.dispatch.DispatchRunnable;
import app.dispatch.ProUpgradeCallback;
import app.dispatch.TaskRunnable;

import app.nativead.NativeAdLoadCallback;

import ads.core.BuilderHelper;

import com.obdezo.volumebooster.ui.UnlockActivity;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentDismissListener;

public final class UnlockCallback implements NativeAdLoadCallback, RewardListener {
    public final UnlockActivity activity;

    public UnlockCallback(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(AdRequestError adRequestError) {
        // The runnable runs on the activity's UI thread via runOnUiThread, not on the thread that
        // delivered the failure.
        this.activity.runOnUiThread(new TaskRunnable(23, this));
    }

    @Override
    public final void onLoaded(bu1 ad) {
        this.activity.runOnUiThread(new DispatchRunnable(22, this, ad));
    }

    @Override
    public final void onDismissed() {
        UnlockActivity unlockActivity = this.activity;
        int flags = UnlockActivity.DEFAULT_FLAGS;
        unlockActivity.setLoading(false);
        String str = unlockActivity.source;
        // The source string picks what is granted: "autoeq" activates the AutoEQ pass. Any other
        // value, null included, activates the free pass, counts a renewal and reapplies the
        // engine's current level.
        if ("autoeq".equals(str)) {
            unlockActivity.app.settings.activateAutoEqPass();
            Toast.makeText(unlockActivity, 2131820593, 1).show();
        } else {
            unlockActivity.app.settings.activateFreePass();
            unlockActivity.app.settings.incrementFreePassRenewCount();
            AudioEngine audioEngine = unlockActivity.app.audioEngine;
            long level = audioEngine.getCurrentLevel();
            audioEngine.applyLevel(level);
            Toast.makeText(unlockActivity, 2131820683, 1).show();
        }
        // -1 is Activity.RESULT_OK, set before finish so the launching screen receives it.
        unlockActivity.setResult(-1);
        unlockActivity.finish();
    }

    @Override
    public final void onReward(int errorCode) {
        UnlockActivity unlockActivity = this.activity;
        int flags = UnlockActivity.DEFAULT_FLAGS;
        unlockActivity.setLoading(false);
        // A mapped value of 1, or any value other than 1 or 2, shows a short toast. A value of 2
        // shows a long toast and then the privacy options form, with a ProUpgradeCallback of kind
        // 10 wrapped in a ConsentDismissListener.
        int errorKind = BuilderHelper.mapErrorCode(errorCode);
        if (errorKind == 1) {
            Toast.makeText(unlockActivity, 2131820906, 0).show();
        } else if (errorKind != 2) {
            Toast.makeText(unlockActivity, 2131820684, 0).show();
        } else {
            Toast.makeText(unlockActivity, 2131820905, 1).show();
            ProUpgradeCallback callback = new ProUpgradeCallback(10, this);
            UserMessagingPlatform.showPrivacyOptionsForm(unlockActivity, new ConsentDismissListener(callback));
        }
        // Runs after whichever branch was taken.
        unlockActivity.updateWatchButton();
    }
}
