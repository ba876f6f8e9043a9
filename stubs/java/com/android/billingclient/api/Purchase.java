// Stand-in for Play Billing's Purchase (not served here): built from purchase JSON; the stand-in makes one only while test code has set BillingStandIn.paid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * JSON keys read: "productId", "purchaseToken", "purchaseState" (a PurchaseState constant;
 * default PURCHASED), "acknowledged".
 */
public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }

    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    private volatile boolean acknowledged;

    Purchase(String jsonPurchaseInfo) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.products = json.has("productId") ? Collections.singletonList(json.getString("productId")) : Collections.emptyList();
        this.purchaseToken = json.optString("purchaseToken", "");
        this.purchaseState = json.optInt("purchaseState", PurchaseState.PURCHASED);
        this.acknowledged = json.optBoolean("acknowledged", false);
    }

    /** Read by the stand-in only. */
    List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }
}
