/*
 * Callback fired when a privacy options form has been dismissed.
 */
package consent;

public interface ConsentCompleteListener {
    void onComplete();
}
