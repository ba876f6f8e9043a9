// Part of the Play Billing stand-in (not served here): the products on sale and their prices.
package com.android.billingclient.api;

final class Catalogue {
    static final class Item {
        final String id;
        final String type;
        final String formattedPrice;

        Item(String id, String type, String formattedPrice) {
            this.id = id;
            this.type = type;
            this.formattedPrice = formattedPrice;
        }
    }

    static final Item[] ITEMS = {
        new Item("weekly_pro", BillingClient.ProductType.SUBS, "$1.99"),
        new Item("monthly_pro", BillingClient.ProductType.SUBS, "$4.99"),
        new Item("lifetime_pro", BillingClient.ProductType.INAPP, "$14.99"),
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
