// Stand-in for Play Billing's SkuDetails (not served here): one catalogue product in the older SKU form.
package com.android.billingclient.api;

public class SkuDetails {
    private final Catalogue.Item item;

    SkuDetails(Catalogue.Item item) {
        this.item = item;
    }

    public String getSku() {
        return item.id;
    }

    public String getType() {
        return item.type;
    }

    public String getTitle() {
        return item.title;
    }

    public String getPrice() {
        return item.formattedPrice;
    }

    public long getPriceAmountMicros() {
        return item.priceMicros;
    }

    public String getPriceCurrencyCode() {
        return item.currency;
    }
}
