/*
 * Shows a paywall screen with a paged tab indicator and sells a single in-app product through
 * Google Play Billing. onCreate builds the pager, starts the BillingClient connection, and wires
 * three views that each query the product and open the purchase flow, but only once the connection
 * has reported OK. Purchase results arrive at purchasesUpdatedListener, which saves the purchased
 * status, consumes the purchase (and acknowledges it if needed) in the background, and restarts
 * the app at SplashActivity. The "data" intent extra decides whether closing or going back returns
 * to the caller or opens the dashboard.
 */
package com.example.flighttracker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import com.example.flighttracker.adapters.ProScreenFragmentAdaptor
import com.example.flighttracker.databinding.ActivityProScreenThreeBinding
import com.example.flighttracker.objects.Misc
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProScreenThreeActivity : AppCompatActivity() {
    lateinit var binding: ActivityProScreenThreeBinding
    lateinit var billingClient: BillingClient
    /**
     * Set to true only when billing setup finishes with OK. The click handlers read it to choose
     * between querying the product and showing the connectivity toast.
     */
    private var isBillingClientConnected=false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityProScreenThreeBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)
        val adaptor = ProScreenFragmentAdaptor(supportFragmentManager)
        binding.viewpagerOnBoardingScreen.adapter = adaptor
        binding.viewpagerOnBoardingScreen.offscreenPageLimit = 0
        binding.tabLayoutOnBoardingScreen.setupWithViewPager(binding.viewpagerOnBoardingScreen)
        // The first tab starts out selected without firing onTabSelected, so its indicator is
        // sized here by hand.
        resizeTab(0)
        binding.tabLayoutOnBoardingScreen.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                resizeTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        // Every result of launchBillingFlow is delivered to purchasesUpdatedListener, so it must
        // be attached before the connection starts.
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Setup finishes asynchronously. A tap before it reports OK gets the toast rather than a
        // purchase attempt.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("logKey", "Billing Result Ok")
                    isBillingClientConnected=true
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("logKey", "Service disconnected")
            }
        })
        binding.btnClose.setOnClickListener {
            // The "data" extra marks a screen opened from inside the app, so closing returns to
            // the caller. Without it, closing opens the dashboard and finishes this screen.
            if (intent.getStringExtra("data")!=null){
                onBackPressed()
            }
            else{
                Misc.startDashboardActivity(this)
                finish()


            }

        }


        // The close button is shown only after 3000 ms, with a 250 ms zoom-in. Handler() here
        // binds to the looper of the thread running onCreate, which is the main thread.
        Handler().postDelayed({
            Misc.zoomInView(binding.btnClose,this,250)
            binding.btnClose.visibility = View.VISIBLE
        },3000)

        binding.tvGetDiscount.setOnClickListener{

            if (isBillingClientConnected){
                // The coroutine runs on GlobalScope, so it is not cancelled with the activity.
                // querySkuDetails moves its network call to IO itself.
                GlobalScope.launch {
                    querySkuDetails()
                }
            }
            else{
                Toast.makeText(this@ProScreenThreeActivity,"Please check your internet connection and try again.",Toast.LENGTH_SHORT).show()
            }

        }
        binding.btnStart.setOnClickListener {

            if (isBillingClientConnected){
                GlobalScope.launch {
                    querySkuDetails()
                }
            }
            else{
                Toast.makeText(this@ProScreenThreeActivity,"Please check your internet connection and try again.",Toast.LENGTH_SHORT).show()
            }

        }
        binding.ivFeature.setOnClickListener {

            if (isBillingClientConnected){
                GlobalScope.launch {
                    querySkuDetails()
                }
            }
            else{
                Toast.makeText(this@ProScreenThreeActivity,"Please check your internet connection and try again.",Toast.LENGTH_SHORT).show()
            }

        }


    }

    /**
     * The TabLayout's first child is the strip holding one view per tab. Weight 0 stops the strip
     * from stretching them, so the pixel widths apply: with three tabs and position 1, the widths
     * are 25, 60 and 25, each 25 high with 12 px side margins.
     */
    fun resizeTab(position: Int) {
        val tabLayout: ViewGroup =
            binding.tabLayoutOnBoardingScreen.getChildAt(0) as ViewGroup
        for (i in 0 until tabLayout.childCount) {
            if (i == position) {
                val tabChild: View = tabLayout.getChildAt(i)
                val layoutParams = tabChild.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0f
                layoutParams.marginEnd = 12
                layoutParams.marginStart = 12
                layoutParams.width = 60
                layoutParams.height = 25
                tabChild.layoutParams = layoutParams
                binding.tabLayoutOnBoardingScreen.requestLayout()
            } else {
                val tabChild: View = tabLayout.getChildAt(i)
                val layoutParams = tabChild.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0f
                layoutParams.marginEnd = 12
                layoutParams.marginStart = 12
                layoutParams.width = 25
                layoutParams.height = 25
                tabChild.layoutParams = layoutParams
                binding.tabLayoutOnBoardingScreen.requestLayout()
            }
        }

    }


    /**
     * Only the first purchase in the PURCHASED state counts, so pending purchases cause no action.
     * The status is saved before consuming and acknowledging begin, and the coroutine keeps
     * running after this activity finishes and SplashActivity starts.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val completedPurchase = purchases?.firstOrNull {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && completedPurchase != null) {
            Misc.setPurchasedStatus(this@ProScreenThreeActivity, true)
            GlobalScope.launch {
                handlePurchase(completedPurchase)
            }
            Log.d("logKey","Ya hooo.....")
            Toast.makeText(this@ProScreenThreeActivity,"Restarting Application.",Toast.LENGTH_SHORT).show()
            val intent=Intent(this@ProScreenThreeActivity,SplashActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Asks Play for the details of the single product Misc.inAppKey on the IO dispatcher, then
     * launches the billing flow with the first result. A null list does nothing. An empty list
     * throws on get(0) and ends up in the catch block below.
     */
    private suspend fun querySkuDetails() {
        try {

            val skuList = ArrayList<String>()
            skuList.add(Misc.inAppKey)
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
            val skuDetailsResult = withContext(Dispatchers.IO) {
                billingClient.querySkuDetails(params.build())
            }
            val skuDetails = skuDetailsResult.skuDetailsList
            skuDetails?.get(0)?.let {
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setSkuDetails(it).build()

                val responseCode = billingClient.launchBillingFlow(
                    this,
                    billingFlowParams
                ).responseCode


            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The catch runs on a GlobalScope background thread, so the toast is posted to the
            // main looper.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    this@ProScreenThreeActivity,
                    "Not available yet.",
                    Toast.LENGTH_SHORT
                ).show()
            }




        }

    }

    /**
     * Consumes the purchase token first, then acknowledges it if the purchase is still PURCHASED
     * and not yet acknowledged. The results of both calls are ignored, so a failure here does not
     * undo the purchased status already saved.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        withContext(Dispatchers.IO) {
            val consumeResult = billingClient.consumePurchase(consumeParams)
        }


        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)

                withContext(Dispatchers.IO) {
                    val ackPurchaseResult = billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams.build()
                    )

                }
            }
        }
    }

    /**
     * Back works only when the "data" extra is present. Otherwise the press is swallowed, and the
     * close button is the only way out.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra("data")!=null){
            super.onBackPressed()
        }

    }
}
