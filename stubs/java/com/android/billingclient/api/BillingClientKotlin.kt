// Stand-in for Play Billing's ktx suspend helpers (not served here): they answer at once from the BillingClient stand-in.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(status(), skuDetailsNow(params))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledgeNow(params)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = consumeNow(params)
    return ConsumeResult(result, if (result.responseCode == BillingClient.BillingResponseCode.OK) params.purchaseToken else null)
}
