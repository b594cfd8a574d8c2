// Stand-in for Play Billing ProductDetails: a subscription with one base-plan offer
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    /**
     * There is always one offer with a token made from the id here, while Play gives null for a
     * product that is not a subscription.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":base"));
    }
}
