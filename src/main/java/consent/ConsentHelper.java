package consent;

import com.obdezo.volumebooster.VolumeBoosterApp;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds consent information obtained with the application context, not an activity.
 */
public final class ConsentHelper {
    public final ConsentInformation consentInformation;

    public ConsentHelper(VolumeBoosterApp app) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(app.getApplicationContext());
    }
}
