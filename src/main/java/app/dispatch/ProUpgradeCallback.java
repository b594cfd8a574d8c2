package app.dispatch;

import app.ui.handlers.UnlockCallback;

import consent.ConsentCompleteListener;

/**
 * Carries an owner for the kind it was made for: 5 holds a HouseAdView waiting for a promo card
 * (DispatchRunnable 10/11), 10 holds the UnlockCallback that opened the privacy options form.
 */
public final class ProUpgradeCallback implements ConsentCompleteListener {
    /**
     * Decides what owner holds and whether onComplete acts; only kind 10 does anything there.
     */
    public final int kind;
    public final Object owner;

    public ProUpgradeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any kind other than 10, including 5, is ignored here.
     */
    @Override
    public void onComplete() {
        // Back from the privacy options form the watch button is redrawn, as after any reward error.
        if (kind == 10) ((UnlockCallback) owner).activity.updateWatchButton();
    }
}
