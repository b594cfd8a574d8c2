package app.nativead;

import ads_mobile_sdk.bu1;

import app.ads.model.AdRequestError;

/**
 * Result of one native ad load: exactly one of the two methods is called.
 */
public interface NativeAdLoadCallback {
    void onLoaded(bu1 ad);

    /**
     * Called instead of onLoaded; no ad exists for this load.
     */
    void onLoadFailed(AdRequestError error);
}
