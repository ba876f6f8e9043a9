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

    public String getProductType() {
        return item.type;
    }

    public String getTitle() {
        return item.title;
    }

    public String getName() {
        return item.title;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(item.type)) return null;
        return Collections.singletonList(new SubscriptionOfferDetails(item));
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        if (!BillingClient.ProductType.INAPP.equals(item.type)) return null;
        return new OneTimePurchaseOfferDetails(item);
    }

    public static final class SubscriptionOfferDetails {
        private final Catalogue.Item item;

        SubscriptionOfferDetails(Catalogue.Item item) {
            this.item = item;
        }

        public String getOfferToken() {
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

        public long getPriceAmountMicros() {
            return item.priceMicros;
        }

        public String getPriceCurrencyCode() {
            return item.currency;
        }

        /** ISO 8601 period, e.g. "P1M". */
        public String getBillingPeriod() {
            return item.billingPeriod;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final Catalogue.Item item;

        OneTimePurchaseOfferDetails(Catalogue.Item item) {
            this.item = item;
        }

        public String getFormattedPrice() {
            return item.formattedPrice;
        }

        public long getPriceAmountMicros() {
            return item.priceMicros;
        }

        public String getPriceCurrencyCode() {
            return item.currency;
        }
    }
}
