/*
 * Connects to Play Billing, looks up the Pro subscription and decides Pro from the owned
 * subscription purchases each query returns. A successful setup starts a product-details lookup
 * and a purchases query, while a failed setup or a disconnect schedules a reconnect through
 * TaskRunnable kind 18 with a growing delay. Every OK purchases answer goes through
 * onOwnedPurchases, which sets ownedProductId, acknowledges new purchases, makes the engine
 * re-apply its gain when Pro flips, answers and clears the waiting ProStateListeners, and posts a
 * refresh to the screen queryStatus registered.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.dispatch.TaskRunnable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pro.ProStateListener;

/**
 * Play Billing for the Pro subscription. Pro is decided only by the owned purchases billing
 * reports; nothing is cached. Billing answers on the main thread.
 */
public final class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {
    public static final String PRO_PRODUCT_ID = "volumebooster_pro";
    private static final long MAX_RECONNECT_DELAY_MS = 60_000L;

    public final VolumeBoosterApp app;
    public final BillingClient client;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * While true, connect and scheduleReconnect return without acting.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Reconnects since the last successful setup; the backoff exponent, reset to 0 on OK.
     */
    public int reconnectAttempts;
    /** Owned Pro subscription SKU, or null when none is owned or billing has not answered. */
    public volatile String ownedProductId;
    /**
     * Stays null until details for PRO_PRODUCT_ID arrive; until then launchPurchase refuses.
     */
    public ProductDetails proDetails;
    /** Waiting for the next purchases answer. */
    public final List<ProStateListener> pendingListeners = new ArrayList<>();
    /**
     * Cleared after each purchases answer, so one registration gets at most one refresh.
     */
    public SettingsActivity statusScreen;

    public BillingManager(VolumeBoosterApp app) {
        this.app = app;
        // This instance is the purchases listener, so every flow result reaches
        // onPurchasesUpdated.
        this.client = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
    }

    public boolean isPro() {
        return ownedProductId != null;
    }

    public void connect() {
        if (!destroyed.get() && !client.isReady()) {
            client.startConnection(this);
        }
    }

    /** The listener hears the Pro state once owned purchases were (re)queried. */
    public void checkProState(ProStateListener listener) {
        pendingListeners.add(listener);
        // When not ready, the listener waits for the query onBillingSetupFinished runs.
        if (client.isReady()) {
            queryPurchases();
        }
    }

    /** Posts TaskRunnable kind 21 to the settings screen when billing answers. */
    public void queryStatus(SettingsActivity activity) {
        statusScreen = activity;
        if (client.isReady()) {
            queryPurchases();
        }
    }

    /** Opens the Play purchase sheet; false when the product is not listed yet. */
    public boolean launchPurchase(Activity activity) {
        // No details yet: retry the connection so the lookup can run again, and report failure.
        if (proDetails == null) {
            connect();
            return false;
        }
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(proDetails)
                .setOfferToken(proDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build();
        BillingFlowParams flow = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params)).build();
        // True only when the sheet was launched; the purchase outcome arrives later in
        // onPurchasesUpdated.
        return client.launchBillingFlow(activity, flow).getResponseCode() == BillingResponseCode.OK;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingResponseCode.OK) {
            scheduleReconnect();
            return;
        }
        reconnectAttempts = 0;
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRO_PRODUCT_ID).setProductType(ProductType.SUBS).build();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), (r, list) -> {
                    // An empty answer keeps any earlier details.
                    if (!list.isEmpty()) proDetails = list.get(0);
                });
        // Answers listeners and a status screen that registered while the client was not ready.
        queryPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        scheduleReconnect();
    }

    // A finished or cancelled flow re-reads the owned purchases rather than trusting the update.
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Log.i("BillingManager", "Purchase flow ended: " + result.getResponseCode());
        queryPurchases();
    }

    // 1 s, 2 s, 4 s ... at most a minute between attempts.
    private void scheduleReconnect() {
        if (destroyed.get()) {
            return;
        }
        // The shift is capped at 6, so attempts 0, 3 and 6+ wait 1 s, 8 s and 64 s cut to 60 s.
        long delay = Math.min(MAX_RECONNECT_DELAY_MS, 1000L << Math.min(reconnectAttempts, 6));
        reconnectAttempts++;
        mainHandler.postDelayed(new TaskRunnable(18, this), delay);
    }

    private void queryPurchases() {
        client.queryPurchasesAsync(ProductType.SUBS, (result, purchases) -> {
            // Non-OK answers are dropped: ownedProductId and the waiting listeners stay as they
            // are until a later query succeeds.
            if (result.getResponseCode() == BillingResponseCode.OK) {
                onOwnedPurchases(purchases);
            }
        });
    }

    private void onOwnedPurchases(List<Purchase> purchases) {
        // Stays null unless a PURCHASED entry is found; with several, the last one's first product
        // wins.
        String owned = null;
        for (Purchase p : purchases) {
            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned = p.getProducts().get(0);
                // Clearing the flag lets a later pending purchase be announced again.
                app.settings.setPendingPurchaseSeen(false);
                if (!p.isAcknowledged()) {
                    client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(p.getPurchaseToken()).build(),
                            r -> Log.i("BillingManager", "Acknowledged: " + r.getResponseCode()));
                }
            } else if (p.getPurchaseState() == Purchase.PurchaseState.PENDING && !app.settings.wasPendingPurchaseSeen()) {
                // Told once: Pro follows when Play completes the payment.
                app.settings.setPendingPurchaseSeen(true);
                Toast.makeText(app, R.string.services_purchase_pending, Toast.LENGTH_LONG).show();
            }
        }
        // Compared before the field is overwritten: null to a product is a change, one product to
        // another is not.
        boolean changed = (owned != null) != isPro();
        ownedProductId = owned;
        // Pro lifts the free-hour rule: the engine re-applies its boost when the state moves.
        if (changed && app.audioEngine != null) {
            // Skipped while the app has no engine yet.
            app.audioEngine.applyGain();
        }
        // Each waiting listener hears this answer once; listeners added afterwards wait for the
        // next query.
        for (ProStateListener listener : pendingListeners) {
            listener.onProState(owned != null);
        }
        pendingListeners.clear();
        // A screen destroyed in the meantime gets no post, and the reference is dropped either
        // way.
        if (statusScreen != null && !statusScreen.isDestroyed()) {
            mainHandler.post(new TaskRunnable(21, statusScreen));
        }
        statusScreen = null;
    }
}
