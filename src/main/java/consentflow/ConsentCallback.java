package consentflow;

/**
 * Told when the consent flow started by ConsentHelper.gatherConsent ends, with whether ads may be
 * requested.
 */
public interface ConsentCallback {
    /**
     * Ads are to be requested only when the flag is true.
     */
    void onConsentFinished(boolean canRequestAds);
}
