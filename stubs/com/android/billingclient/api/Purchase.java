// Stand-in for Play Billing Purchase (only a test-owned product is ever reported)
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /**
     * The state is fixed here, so a purchase is never pending, and isAcknowledged is always false.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "token-" + productId;
    }
}
