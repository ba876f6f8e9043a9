// Stand-in for Play Billing's ProductDetails (not served here): one catalogue product; a subscription has one offer with one pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final Catalogue.Item item;

    ProductDetails(Catalogue.Item item) {
        this.item = item;
    }

    public String getProductId() {
        return item.id;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(item.type)) return null;
        return Collections.singletonList(new SubscriptionOfferDetails(item));
    }

    public static final class SubscriptionOfferDetails {
        private final Catalogue.Item item;

        SubscriptionOfferDetails(Catalogue.Item item) {
            this.item = item;
        }

        public String getOfferToken() {
            // A fixed, readable token made from the product id; Play Billing's offer tokens are
            // opaque strings that it issues.
            return item.id + ":base";
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(Collections.singletonList(new PricingPhase(item)));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final Catalogue.Item item;

        PricingPhase(Catalogue.Item item) {
            this.item = item;
        }

        public String getFormattedPrice() {
            return item.formattedPrice;
        }
    }
}
