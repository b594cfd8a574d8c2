/*
 * Handles dismissal of a consent form through two paths, chosen by kind. The privacy-options path
 * logs any form error and notifies a completion listener. The consent path logs errors, starts the
 * ad SDK once if ads may now be requested, and then reports that result to a callback. The
 * helper's update-failure branch uses this same method, so errors reach it too.
 */
package consent;

import consentflow.ConsentCallback;

import ads.AdLoadTask;
import ads.AdsManager;

import android.util.Log;

import com.obdezo.volumebooster.VolumeBoosterApp;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Object target;
    /**
     * 0 comes from the completion constructor and 1 from the helper constructor; any value other
     * than 0 takes the consent path.
     */
    public final int kind;
    public ConsentCallback callback;

    public ConsentDismissListener(ConsentHelper consentManager, ConsentCallback callback) {
        this.kind = 1;
        this.target = consentManager;
        this.callback = callback;
    }

    public ConsentDismissListener(ConsentCompleteListener complete) {
        this.kind = 0;
        // callback stays null here and is never read on this path.
        this.target = complete;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        switch (this.kind) {
            case 0:
                if (error != null) {
                    Log.w("ConsentManager", "Privacy options form error: " + error.getMessage());
                }
                ConsentCompleteListener consentCompleteListener = (ConsentCompleteListener) this.target;
                // A null target leaves nothing to notify; the error is still logged.
                if (consentCompleteListener != null) {
                    consentCompleteListener.onComplete();
                    return;
                }
                return;
            default:
                ConsentHelper consentManager = (ConsentHelper) this.target;
                if (error != null) {
                    Log.w("ConsentManager", "Consent form error: " + error.getMessage());
                }
                if (consentManager.consentInformation.canRequestAds()) {
                    // Relies on the static instance having been set in the application's onCreate.
                    VolumeBoosterApp app = VolumeBoosterApp.instance;
                    // Two flags must both be unset: the app-wide one and the manager's own, so
                    // repeated dismissals start at most one init thread.
                    if (!app.initialized.getAndSet(true)) {
                        Log.i("VolumeBoosterApp", "Initializing MobileAds");
                        AdsManager adsManager = app.adsManager;
                        if (!adsManager.getInitStarted().getAndSet(true)) {
                            new Thread(new AdLoadTask(adsManager, 2), "gma-next-gen-init").start();
                        }
                    }
                }
                // Called even when ads are not allowed or the form failed, passing the current
                // canRequestAds value.
                if (callback != null) {
                    callback.onConsentFinished(consentManager.consentInformation.canRequestAds());
                }
                return;
        }
    }
}
