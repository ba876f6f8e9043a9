// Stand-in for Play Billing's BillingClient (not served here): a small catalogue with prices that answers UNPAID; only test code can switch it to paid (BillingStandIn).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Products: weekly_pro and monthly_pro (SUBS), lifetime_pro (INAPP), priced in USD. Connecting
 * always succeeds. Listeners are called on the main thread.
 *
 * <p>Unpaid: no purchase exists and a purchase flow ends with USER_CANCELED. Only test code can
 * change that, through {@link BillingStandIn#setPaid}: then a flow ends OK with a new, unacknowledged
 * purchase of its product, which queries list until it is consumed.
 */
public final class BillingClient {

    /** Purchases made in flows while BillingStandIn.paid is true; cleared whenever paid is set. */
    static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();

    /** The app reads OK; the others are the stand-in's own answers. */
    public static final class BillingResponseCode {
        private static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        private static final int USER_CANCELED = 1;
        private static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {}
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing's build() throws IllegalArgumentException when the
     * context is null.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Only the listener is checked; Play Billing's build() also throws
            // IllegalArgumentException when enablePendingPurchases was never called.
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(ok());
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        post(() -> {
            List<ProductDetails> found = new ArrayList<>();
            if (ready) {
                for (QueryProductDetailsParams.Product product : params.products) {
                    Catalogue.Item item = Catalogue.find(product.productId, product.productType);
                    if (item != null) found.add(new ProductDetails(item));
                }
            }
            responseListener.onProductDetailsResponse(status(), found);
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        post(() -> responseListener.onQueryPurchasesResponse(status(), ready ? owned(params.productType) : new ArrayList<>()));
    }

    /** Returns OK once the flow is "shown"; the outcome reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return status();
        Purchase bought = BillingStandIn.getPaid() ? newPurchase(params.productId()) : null;
        if (bought != null) OWNED.add(bought);
        post(() -> {
            if (bought != null) listener.onPurchasesUpdated(ok(), Collections.singletonList(bought));
            else listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "No purchase was made."), null);
        });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        post(() -> responseListener.onAcknowledgePurchaseResponse(acknowledgeNow(params)));
    }

    BillingResult acknowledgeNow(AcknowledgePurchaseParams params) {
        if (!ready) return status();
        Purchase purchase = byToken(params.purchaseToken);
        if (purchase == null) return BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        purchase.acknowledge();
        return ok();
    }

    BillingResult consumeNow(ConsumeParams params) {
        if (!ready) return status();
        Purchase purchase = byToken(params.purchaseToken);
        if (purchase == null) return BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        OWNED.remove(purchase);
        return ok();
    }

    /** Null when not connected, else the catalogue's SKUs among those asked for. */
    List<SkuDetails> skuDetailsNow(SkuDetailsParams params) {
        if (!ready) return null;
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            Catalogue.Item item = Catalogue.find(sku, params.type);
            if (item != null) found.add(new SkuDetails(item));
        }
        return found;
    }

    BillingResult status() {
        return ready ? ok() : BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected; call startConnection first.");
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    private static List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            if (!purchase.getProducts().isEmpty() && Catalogue.typeOf(purchase.getProducts().get(0)).equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    private static Purchase newPurchase(String productId) {
        if (productId == null) return null;
        try {
            long now = System.currentTimeMillis();
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", "stand-in-" + productId + "-" + now + "-" + OWNED.size())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("acknowledged", false);
            return new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase byToken(String token) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(token)) return purchase;
        }
        return null;
    }
}
