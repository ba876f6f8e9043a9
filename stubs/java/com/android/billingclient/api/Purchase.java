// Stand-in for Play Billing's Purchase (not served here): built from purchase JSON; the stand-in makes one only while test code has set BillingStandIn.paid.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * JSON keys read: "productId" or "productIds" (array), "purchaseToken", "orderId",
 * "purchaseTime", "purchaseState" (a PurchaseState constant; default PURCHASED), "acknowledged".
 */
public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }

    private final String originalJson;
    private final String signature;
    private final List<String> products;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private final int purchaseState;
    private volatile boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) ids.add(array.getString(i));
        } else if (json.has("productId")) {
            ids.add(json.getString("productId"));
        }
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.products = Collections.unmodifiableList(ids);
        this.purchaseToken = json.optString("purchaseToken", json.optString("token", ""));
        this.orderId = json.optString("orderId", null);
        this.purchaseTime = json.optLong("purchaseTime", 0L);
        this.purchaseState = json.optInt("purchaseState", PurchaseState.PURCHASED);
        this.acknowledged = json.optBoolean("acknowledged", false);
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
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

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
