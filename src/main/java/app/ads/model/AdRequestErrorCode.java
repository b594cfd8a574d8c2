/*
 * Failure categories held in AdRequestError.code: an invalid request or an internal error.
 */
package app.ads.model;

public enum AdRequestErrorCode {
    INVALID_REQUEST, INTERNAL_ERROR
}
