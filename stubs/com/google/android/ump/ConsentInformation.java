// Stand-in for UMP ConsentInformation: consent is kept in the app's own preferences, given once a form was dismissed
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public boolean canRequestAds() {
        // Unlike UMP, false until a consent form ran, even where none is required.
        return prefs.getBoolean("consented", false);
    }

    // The stand-in has no server to ask: the update always succeeds, on the main thread like UMP.
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        activity.runOnUiThread(success::onConsentInfoUpdateSuccess);
    }
}
