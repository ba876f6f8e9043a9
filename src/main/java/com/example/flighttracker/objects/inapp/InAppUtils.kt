package com.example.flighttracker.objects.inapp

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.flighttracker.objects.Misc

/**
 * Play Billing for the two pro subscriptions. The client is built and connected once, from the
 * Application; the pro screens launch the purchase flow and acknowledge purchases themselves.
 */
object InAppUtils {

    const val MONTHLY_PRODUCT_ID = "monthly_pro"
    const val WEEKLY_PRODUCT_ID = "weekly_pro"

    lateinit var billingClient: BillingClient

    /** Filled by showProducts: index 0 is the monthly product, index 1 the weekly one. */
    val mProductDetailsList = ArrayList<ProductDetails>()

    private lateinit var appContext: Context

    fun billing(context: Context) {
        appContext = context.applicationContext
        billingClient = BillingClient.newBuilder(appContext)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    recordPurchases(purchases)
                }
            }
            .enablePendingPurchases()
            .build()
        whenReady { restorePurchases() }
    }

    /** Runs [block] once the client is connected, connecting first when needed. */
    private fun whenReady(block: () -> Unit) {
        if (billingClient.isReady) {
            block()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    block()
                } else {
                    Log.d("logKey", "Billing setup: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("logKey", "Billing service disconnected")
            }
        })
    }

    /**
     * A subscription found active marks the app as purchased. Nothing is cleared here, because
     * the one-time purchase of ProScreenThreeActivity is consumed and never listed again.
     */
    private fun restorePurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                recordPurchases(purchases)
            }
        }
    }

    private fun recordPurchases(purchases: List<Purchase>?) {
        if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) {
            Misc.setPurchasedStatus(appContext, true)
        }
    }

    /**
     * Queries both subscriptions, keeps them in mProductDetailsList (monthly, weekly) and hands
     * their first pricing phase's formatted price to [callback]. The list is left empty unless
     * both products came back, so its indices always mean the same product.
     */
    fun showProducts(callback: InAppProductsDetailsCallback) {
        if (!::billingClient.isInitialized) return
        val products = listOf(MONTHLY_PRODUCT_ID, WEEKLY_PRODUCT_ID).map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        whenReady {
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.d("logKey", "Product query: ${billingResult.debugMessage}")
                    return@queryProductDetailsAsync
                }
                val monthly = productDetailsList.firstOrNull { it.productId == MONTHLY_PRODUCT_ID }
                val weekly = productDetailsList.firstOrNull { it.productId == WEEKLY_PRODUCT_ID }
                if (monthly == null || weekly == null) return@queryProductDetailsAsync
                mProductDetailsList.clear()
                mProductDetailsList.add(monthly)
                mProductDetailsList.add(weekly)
                callback.onFetched(formattedPrice(weekly), formattedPrice(monthly))
            }
        }
    }

    private fun formattedPrice(details: ProductDetails): String =
        details.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
}
