package common;

import ads.FamilyPromo;
import ads_mobile_sdk.bu1;

import android.view.View;

import app.ads.model.AdRequestError;
import app.dispatch.DispatchRunnable;
import app.nativead.NativeAdLoadCallback;

/**
 * Native ad result for the view (kind 27: a HouseAdView); both outcomes reach it on the main
 * thread.
 */
public final class HouseAdNativeCallback implements NativeAdLoadCallback {
    public final int kind;
    public final Object view;

    public HouseAdNativeCallback(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onLoaded(bu1 ad) {
        // Posted rather than run inline, so the view is touched only on the main thread whatever
        // thread the loader calls from.
        FamilyPromo.mainHandler.post(new DispatchRunnable(13, this, ad));
    }

    @Override
    public void onLoadFailed(AdRequestError error) {
        // Neither a promo nor an ad to show: the view is hidden.
        FamilyPromo.mainHandler.post(() -> ((View) view).setVisibility(View.GONE));
    }
}
