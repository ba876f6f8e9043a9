// Stand-in for Play Billing's SkuDetails (not served here): one catalogue product in the older SKU form.
package com.android.billingclient.api;

public class SkuDetails {
    private final Catalogue.Item item;

    SkuDetails(Catalogue.Item item) {
        this.item = item;
    }

    /** Read by the stand-in only. */
    String getSku() {
        return item.id;
    }
}
