/*
 * Subscription paywall that shows weekly and monthly prices, launches a Play Billing purchase for
 * the chosen plan, and acknowledges new purchases. Product details and the BillingClient come from
 * InAppUtils, and inAppPosition indexes the product list. Each time the screen resumes, onResume
 * queries subscriptions and passes every purchased but unacknowledged one to verifySubPurchase. On
 * an OK result, verifySubPurchase saves the purchased status in Misc and opens
 * FragmentDashboardActivity. The "data" extra decides whether dismiss and back simply close the
 * screen.
 */
package com.example.flighttracker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.example.flighttracker.databinding.ActivityProScreenBinding
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.inapp.InAppProductsDetailsCallback
import com.example.flighttracker.objects.inapp.InAppUtils
import com.google.common.collect.ImmutableList

class ProScreenActivity : BaseActivity() {
    lateinit var binding: ActivityProScreenBinding
    /**
     * Index into InAppUtils.mProductDetailsList: the card listeners set 1 for weekly and 0 for
     * monthly. It starts at 1, so tapping Get Pro before choosing a card uses the weekly index.
     */
    private var inAppPosition = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProScreenBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)

        setContentView(binding.root)
        val activity = this



        // The dismiss button is animated in only after a 3000 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            Misc.zoomInView(binding.btnDismiss, activity, 250)
        }, 3000)



        // The price callback may not arrive on the main thread, so the text views are updated
        // through runOnUiThread.
        InAppUtils.showProducts(object : InAppProductsDetailsCallback {
            override fun onFetched(weeklyPrice: String, monthlyPrice: String) {
                activity.runOnUiThread {
                    binding.tvWeeklyPrice.text =
                        weeklyPrice + getString(R.string.billed_weekly)
                    binding.tvMonthlyPrice.text =
                        monthlyPrice + getString(R.string.billed_monthly)
                }
            }
        })



        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://flightapp.example/privacy"
                    )
                )
            )
        }


        // Uses whichever index the last card tap set.
        binding.btnGetPro.setOnClickListener {
            activity.launchPurchaseFlow(InAppUtils.mProductDetailsList, inAppPosition)

        }

        // Tapping a card highlights it, clears the other card's highlight and launches the
        // purchase right away.
        binding.clWeekly.setOnClickListener {
            inAppPosition = 1
            binding.clWeekly.setBackgroundResource(R.drawable.bg_in_app_item_selected)
            binding.clMonthly.setBackgroundResource(R.drawable.bg_in_app_item)
            activity.launchPurchaseFlow(InAppUtils.mProductDetailsList, inAppPosition)
        }

        binding.clMonthly.setOnClickListener {
            inAppPosition = 0
            binding.clWeekly.setBackgroundResource(R.drawable.bg_in_app_item)
            binding.clMonthly.setBackgroundResource(R.drawable.bg_in_app_item_selected)
            activity.launchPurchaseFlow(InAppUtils.mProductDetailsList, inAppPosition)
        }

        binding.btnDismiss.setOnClickListener {
            // With a "data" extra the screen only closes; without one it opens
            // FragmentDashboardActivity and then closes.
            if (activity.intent.getStringExtra("data") != null) {
                finish()
            } else {
                val intent = Intent(this, FragmentDashboardActivity::class.java)
                startActivity(intent)
                finish()
            }


        }
    }

    /**
     * Without a "data" extra the back press does nothing, because super.onBackPressed is not
     * called.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("data") != null) {
            finish()
        }
    }


    /**
     * Any failure throws and is caught, which shows the connection toast. This covers an index out
     * of range, null subscription offers or a billing error. For example, if products have not
     * loaded and the list is empty, position 1 throws IndexOutOfBoundsException.
     */
    private fun launchPurchaseFlow(
        arrProductDetails: ArrayList<ProductDetails>,
        position: Int
    ) {
        try {

            val productDetails = arrProductDetails[position]
            // Uses the first subscription offer; a subscription billing flow needs its offer
            // token.
            val offerToken: String = productDetails.subscriptionOfferDetails!!
                .get(0).offerToken
            val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> = ImmutableList.of(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
            val billingFlowParams: BillingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            // The purchase is not read back here; onResume's query picks it up once the billing UI
            // closes.
            InAppUtils.billingClient
                .launchBillingFlow(this, billingFlowParams)
        } catch (e: Exception) {
            Toast.makeText(
                this,
                "Please check your internet and try again.",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }


    /**
     * Play Billing refunds purchases that are not acknowledged within three days, so every new
     * subscription passes through here.
     */
    private fun verifySubPurchase(purchases: Purchase) {

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()
        val activity = this
        InAppUtils.billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            Log.d("logKey", "verifySubPurchase: ${billingResult.responseCode}")
            val responseCode = billingResult.responseCode

            // Only an OK response saves the status and navigates. Any other code leaves the user
            // on this screen with no message.
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(
                    activity,
                    getString(R.string.subscription_activated),
                    Toast.LENGTH_SHORT
                ).show()
                // The purchased status is saved before navigating, so the dashboard opened next
                // can read it.
                Misc.setPurchasedStatus(activity, true)

                val intent = Intent(activity, FragmentDashboardActivity::class.java)
                activity.startActivity(intent)

                activity.finish()
            }
        }
    }

    /**
     * Runs each time the screen returns to the foreground, including after the billing UI closes.
     */
    override fun onResume() {
        super.onResume()
        val activity = this
        InAppUtils.billingClient
            .queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { it1, purchaseList ->
                if (it1.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (i in purchaseList) {
                        // Pending purchases are skipped, and already acknowledged ones are not
                        // acknowledged again.
                        if (i.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!i.isAcknowledged) {
                                activity.verifySubPurchase(i)
                            }
                        }
                    }
                }
            }

    }
}
