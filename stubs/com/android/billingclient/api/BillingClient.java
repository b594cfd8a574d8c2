// Stand-in for Play Billing BillingClient: connects, lists the products asked for, owns nothing; a purchase ends unpaid
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BillingClient {
    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class Builder {
        PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * No listener check here: the real BillingClient builder throws when no purchases listener
         * was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    // Products the signed-in user owns. Empty: only a test's call to setOwnedForTest fills it.
    private static final Set<String> owned = new CopyOnWriteArraySet<>();

    /** Test hook: replaces the owned products (no arguments: nothing owned). */
    public static void setOwnedForTest(String... productIds) {
        owned.clear();
        owned.addAll(Arrays.asList(productIds));
    }

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always succeeds here, posted to the main thread, and onBillingServiceDisconnected is
     * never called, while the real client binds to the Play service and can fail.
     */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /**
     * Every requested product id comes back as details without asking Play, so an unknown id still
     * gets details, unlike the real query.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            list.add(new ProductDetails(p.productId));
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> list = new ArrayList<>();
        for (String id : owned) {
            list.add(new Purchase(id));
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    // The flow opens and the user leaves without paying: nothing is charged or owned.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }
}
