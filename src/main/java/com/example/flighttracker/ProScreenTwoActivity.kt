/*
 * Paywall screen: it loads subscription prices through InAppUtils, lets the user pick the weekly
 * or monthly plan, and launches the Play Billing flow for it. The field inAppPosition links the
 * plan cards to launchPurchaseFlow, which reads that index from InAppUtils.mProductDetailsList.
 * Index 1 is treated as weekly and index 0 as monthly. onResume queries owned subscriptions and
 * passes each purchased, unacknowledged one to verifySubPurchase. On success, verifySubPurchase
 * saves the purchased status and moves on to FragmentDashboardActivity.
 */
package com.example.flighttracker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.example.flighttracker.databinding.ActivityProScreenTwoBinding
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.inapp.InAppProductsDetailsCallback
import com.example.flighttracker.objects.inapp.InAppUtils
import com.google.common.collect.ImmutableList

class ProScreenTwoActivity : BaseActivity() {
    /**
     * Index into InAppUtils.mProductDetailsList for the selected plan. It starts at 1, the weekly
     * card's value, so Get Pro buys weekly until the monthly card is tapped.
     */
    private var inAppPosition = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProScreenTwoBinding =
            ActivityProScreenTwoBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        val activity = this@ProScreenTwoActivity

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The dismiss button is handed to Misc.zoomInView only three seconds after the screen
            // is created.
            Misc.zoomInView(binding.btnDismiss!!, activity, 250)
        }, 3000)

        InAppUtils.showProducts(object : InAppProductsDetailsCallback {
            override fun onFetched(weeklyPrice: String, monthlyPrice: String) {
                // This code does not fix the thread the callback runs on, so both price labels are
                // updated on the UI thread. Each price gets its billing-period suffix appended.
                runOnUiThread {
                    binding.tvWeeklyPrice?.text =
                        weeklyPrice + getString(R.string.billed_weekly)
                    binding.tvMonthlyPrice?.text =
                        monthlyPrice + getString(R.string.billed_monthly)
                }
            }
        })
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://sites.google.com/view/example-app/home")))
        }

        binding.btnGetPro?.setOnClickListener {
            launchPurchaseFlow(InAppUtils.mProductDetailsList, inAppPosition)
        }

        // Tapping a plan card selects it, by setting the index and the highlighted background, and
        // immediately starts checkout for that plan.
        binding.clWeekly?.setOnClickListener {
            inAppPosition = 1

            binding.clWeekly.setBackgroundResource(R.drawable.bg_in_app_item_selected_accent_light)
            binding.clMonthly?.setBackgroundResource(R.drawable.bg_in_app_item_accent_light)
            launchPurchaseFlow(InAppUtils.mProductDetailsList, inAppPosition)
        }

        binding.clMonthly?.setOnClickListener {
            inAppPosition = 0
            binding.clWeekly?.setBackgroundResource(R.drawable.bg_in_app_item_accent_light)
            binding.clMonthly.setBackgroundResource(R.drawable.bg_in_app_item_selected_accent_light)
            launchPurchaseFlow(InAppUtils.mProductDetailsList, inAppPosition)
        }

        binding.btnDismiss?.setOnClickListener {
            // With a "data" extra the screen only finishes. Without it, the dashboard opens with
            // ivFeature shared under the transition name "animLogo".
            if (intent.getStringExtra("data") != null) {
                this.finish()
            } else {
                val pair1 = Pair.create<View?, String?>(binding.ivFeature, "animLogo")
                val options: ActivityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair1)
                startActivity(Intent(activity, FragmentDashboardActivity::class.java), options.toBundle())
                // Finishing is delayed one second so this activity still exists while the scene
                // transition runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.finish()
                }, 1000)
            }

            // An empty listener replaces this one, so every later tap does nothing and a second
            // tap during the delay cannot open another dashboard.
            binding.btnDismiss.setOnClickListener {

            }
        }
    }

    /**
     * Back closes the screen only when a "data" extra is present. Because super is not called,
     * back does nothing otherwise.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("data") != null) finish()
    }

    /**
     * Builds billing params from the product at the given position and its first subscription
     * offer token, then launches the Play Billing screen. Any exception is caught and shown as a
     * connection toast, for example an index past the end of a list that is not filled yet, or a
     * product with no subscription offers.
     */
    private fun launchPurchaseFlow(
        arrProductDetails: ArrayList<ProductDetails>,
        position: Int
    ) {
        try {
            val productDetails: ProductDetails? = arrProductDetails.get(position)
            val offerToken: String =
                productDetails!!.subscriptionOfferDetails!!.get(0)
                    .offerToken
            val productDetailsParamsList: ImmutableList<BillingFlowParams.ProductDetailsParams> =
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

            val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            InAppUtils.billingClient.launchBillingFlow(this, billingFlowParams)
        } catch (e: Exception) {
            Toast.makeText(this,
                "Please check your internet and try again.",
                Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Acknowledges a subscription purchase by its token. Only an OK result shows the activation
     * toast, stores the purchased status through Misc and replaces this screen with the dashboard.
     * Other response codes are only logged.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchases.purchaseToken).build()
        val activity = this@ProScreenTwoActivity
        InAppUtils.billingClient.acknowledgePurchase(
            acknowledgePurchaseParams) { billingResult: BillingResult ->
            Log.d("logKey", "verifySubPurchase: " + billingResult.responseCode)
            val responseCode = billingResult.responseCode
            if (responseCode == BillingResponseCode.OK) {
                Toast.makeText(this,
                    activity.getString(R.string.subscription_activated),
                    Toast.LENGTH_SHORT).show()

                Misc.setPurchasedStatus(this, true)

                //Navigate user to Fragment Dashboard
                startActivity(Intent(this, FragmentDashboardActivity::class.java))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = this@ProScreenTwoActivity
        // Runs each time the screen returns to the foreground, including after the billing screen
        // closes. It acknowledges every subscription that is purchased but not yet acknowledged,
        // and skips pending or already acknowledged ones.
        InAppUtils.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(
                ProductType.SUBS).build(),
            PurchasesResponseListener { billingResult, list ->
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    for (purchases in list) {
                        if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED && !purchases.isAcknowledged) {
                            activity.verifySubPurchase(purchases)
                        }
                    }
                }
            })
    }
}
