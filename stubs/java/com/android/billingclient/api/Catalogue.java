// Part of the Play Billing stand-in (not served here): the products on sale and their prices.
package com.android.billingclient.api;

final class Catalogue {
    static final class Item {
        final String id;
        final String type;
        final String title;
        final long priceMicros;
        final String currency;
        final String formattedPrice;
        final String billingPeriod;

        Item(String id, String type, String title, long priceMicros, String formattedPrice, String billingPeriod) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.priceMicros = priceMicros;
            this.currency = "USD";
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
        }
    }

    static final Item[] ITEMS = {
        new Item("weekly_pro", BillingClient.ProductType.SUBS, "Pro (weekly)", 1_990_000L, "$1.99", "P1W"),
        new Item("monthly_pro", BillingClient.ProductType.SUBS, "Pro (monthly)", 4_990_000L, "$4.99", "P1M"),
        new Item("lifetime_pro", BillingClient.ProductType.INAPP, "Pro (lifetime)", 14_990_000L, "$14.99", null),
    };

    /** The product with this id and type, or null. */
    static Item find(String id, String type) {
        for (Item item : ITEMS) {
            if (item.id.equals(id) && item.type.equals(type)) return item;
        }
        return null;
    }

    /** The type of the product with this id; INAPP for ids not in the catalogue. */
    static String typeOf(String id) {
        for (Item item : ITEMS) {
            if (item.id.equals(id)) return item.type;
        }
        return BillingClient.ProductType.INAPP;
    }

    private Catalogue() {}
}
