package app.ads.model;

/**
 * Why an ad request failed; the third constructor argument (response info) is not kept.
 */
public final class AdRequestError {
    /**
     * Neither code nor message is checked for null.
     */
    public final AdRequestErrorCode code;
    public final String message;

    public AdRequestError(AdRequestErrorCode code, String message, Object responseInfo) {
        this.code = code;
        this.message = message;
    }
}
