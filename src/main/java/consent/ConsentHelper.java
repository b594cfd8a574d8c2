package consent;

import android.app.Activity;

import com.obdezo.volumebooster.VolumeBoosterApp;
import consentflow.ConsentCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds consent information obtained with the application context, not an activity.
 */
public final class ConsentHelper {
    public final ConsentInformation consentInformation;

    public ConsentHelper(VolumeBoosterApp app) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(app.getApplicationContext());
    }

    /**
     * Refreshes the consent info, then shows the consent form if one is required. The dismissed
     * listener starts ads when allowed and tells callback; a failed update goes the same way.
     */
    public void gatherConsent(Activity activity, ConsentCallback callback) {
        ConsentDismissListener listener = new ConsentDismissListener(this, callback);
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }
}
