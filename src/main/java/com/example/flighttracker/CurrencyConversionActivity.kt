/*
 * Shows a two-currency converter: an amount typed in the source field is converted through
 * Misc.convertCurrency and written to the target field, and a bottom sheet lists one country per
 * currency code so the user can pick either side. Rates must be loaded before the converter can be
 * used. getCurrencyValues decides whether the stored rates need refreshing,
 * getCurrencyValuesFromFirebase reads today's database node, and getCurrencyValuesFromApi calls a
 * web service when that node is empty and then writes the result back. A loading dialog that
 * cannot be cancelled blocks the screen until one of these paths dismisses it, or until the
 * delayed step in setSelectedCurrencies does. Each success path re-sets the input text so the
 * watcher recomputes with the new rates, and the bottom sheet's state decides which click handlers
 * the two currency rows carry.
 */
package com.example.flighttracker

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blongho.country_data.Country
import com.blongho.country_data.World
import com.example.flighttracker.adapters.CurrencySelectorAdapter
import com.example.flighttracker.classes.LoadingAdDialog
import com.example.flighttracker.databinding.ActivityCurrencyConversionBinding
import com.example.flighttracker.interfaces.ApiInterfaces
import com.example.flighttracker.interfaces.CurrencySelectorInterface
import com.example.flighttracker.objects.Misc
import com.example.flighttracker.objects.RestClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrencyConversionActivity : BaseActivity() {
    lateinit var binding: ActivityCurrencyConversionBinding
    /**
     * Created in initBottomSheet. onBackPressed, the row click handlers and the adapter callback
     * all read it, so it must be assigned before any of them can fire.
     */
    lateinit var bottomSheetBehaviorCurrency: BottomSheetBehavior<ConstraintLayout>
    lateinit var adapter: CurrencySelectorAdapter
    lateinit var objLoadingAdDialog: LoadingAdDialog

    /**
     * Cleared whenever the sheet collapses and checked on expansion to decide whether to swap the
     * arrow icon and highlight a row.
     */
    var isAlreadyOpen = false
    /**
     * Set by getCurrencyValues when no save time is stored or the stored rates are a day old.
     * While it is true, the delayed step in setSelectedCurrencies leaves the loading dialog up,
     * and the network callbacks dismiss it instead.
     */
    var isCurrencyObjRequired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencyConversionBinding.inflate(layoutInflater)
        Misc.setAppLanguage(this)
        setContentView(binding.root)

        // Progress Dialog
        objLoadingAdDialog = LoadingAdDialog(
            this@CurrencyConversionActivity, R.raw.loading_currency,
            "Fetching values . . ."
        )
        // Back presses and outside touches cannot close the dialog, so the screen stays blocked
        // until rates are ready or the activity finishes.
        objLoadingAdDialog.setCancelable(false)
        objLoadingAdDialog.setCanceledOnTouchOutside(false)
        objLoadingAdDialog.window?.setBackgroundDrawableResource(R.color.nothing)
        objLoadingAdDialog.show()

        // On Text Change listener for currency conversion
        var isClCurrencyToAlreadyVisible = false
        binding.etCurrencyFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit recomputes the target. An empty field shows "0"; otherwise the text is
            // parsed as a whole number with toLong and passed to Misc.convertCurrency, so typing
            // 25 sends 25L.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("logKey", " On text changed")
                if (s.toString().isEmpty()) {
                    binding.etCurrencyTo.setText("0")
                } else {
                    binding.etCurrencyTo.setText(
                        Misc.convertCurrency(
                            this@CurrencyConversionActivity,
                            s.toString().toLong()
                        )
                    )
                    isClCurrencyToAlreadyVisible = true
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Search view for bottom sheet
        binding.bottomSheetCurrencies.simpleSearchViewCurrency.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting only hides the keyboard for the focused view, because the list is already
            // filtered as the user types.
            override fun onQueryTextSubmit(query: String?): Boolean {
                val imm = getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
                return true
            }

            // Filtering runs on every keystroke. The adapter is assigned later in onCreate, and
            // onCreate finishes before any query can be typed.
            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                Log.d("logKey", newText.toString())
                binding.bottomSheetCurrencies.rvCurrencies.adapter = adapter
                return true
            }
        })

        //  back arrow btn implementation
        binding.btnBack.setOnClickListener { onBackPressed() }

        // setting selected currency
        setSelectedCurrencies()

        // Initializing bottom sheet
        initBottomSheet()

        // Getting currency values
        getCurrencyValues()

        // Both rows start with the collapsed-state handlers, matching the collapsed state that
        // initBottomSheet sets on the sheet.
        llCurrencyToOnClickCollapsed()
        llCurrencyFromOnClickCollapsed()

        // Initializing the country data library
        World.init(this@CurrencyConversionActivity)

        // Fetching all available countries using library
        val countries = World.getAllCountries() as ArrayList<Country>

        // Sorting by currency code puts countries that share a currency next to each other, and
        // the first of each group is the one kept below.
        countries.also { it ->
            if (it.size > 1) {
                it.sortBy { it.currency.code }
            }
        }

        // Keeping one country per currency code
        val uniqueCurrencies = ArrayList<Country>()
        // A country is kept only if no already kept country has the same code. The "XBT" test sits
        // in the same inner check, so it applies only once the kept list is non-empty. For
        // example, three countries using the same code yield a single entry.
        checkCurrencyPresence@ for (country in countries) {
            for (uniqueCountry in uniqueCurrencies) {
                if (uniqueCountry.currency.code == country.currency.code || country.currency.code == "XBT") {
                    continue@checkCurrencyPresence
                }
            }
            uniqueCurrencies.add(country)
        }


        // Initializing recycler view and adapter
        binding.bottomSheetCurrencies.rvCurrencies.layoutManager =
            LinearLayoutManager(this@CurrencyConversionActivity)
        // Picking a currency in the list collapses the sheet and then redraws both labels from the
        // codes that Misc currently stores.
        adapter = CurrencySelectorAdapter(
            uniqueCurrencies,
            this, object : CurrencySelectorInterface {
                override fun onClick() {
                    bottomSheetBehaviorCurrency.state = BottomSheetBehavior.STATE_COLLAPSED
                    setSelectedCurrencies()
                }
            }
        )
        binding.bottomSheetCurrencies.rvCurrencies.adapter = adapter

        // Swaps the stored source and target codes through temp and shrinks both rows over 125 ms.
        // After 125 ms it redraws the labels and grows the rows back, so the text changes while
        // the rows are small.
        binding.ivSwitch.setOnClickListener {
            val temp = Misc.getCurrencyFrom(this@CurrencyConversionActivity)
            Misc.setCurrencyFrom(
                this@CurrencyConversionActivity,
                Misc.getCurrencyTo(this@CurrencyConversionActivity)
            )
            Misc.setCurrencyTo(this@CurrencyConversionActivity, temp)

            Misc.zoomOutView(binding.linearLayoutFrom, this@CurrencyConversionActivity, 125)
            Misc.zoomOutView(binding.linearLayoutTo, this@CurrencyConversionActivity, 125)

            Handler().postDelayed({
                setSelectedCurrencies()
                Misc.zoomInView(binding.linearLayoutFrom, this@CurrencyConversionActivity, 125)
                Misc.zoomInView(binding.linearLayoutTo, this@CurrencyConversionActivity, 125)
            }, 125)

            // Rotates the icon half a turn anticlockwise about its centre in 250 ms, the same
            // total time as the shrink plus the grow.
            val rotateAnimation = RotateAnimation(
                0f, -180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            rotateAnimation.duration = 250
            rotateAnimation.interpolator = LinearInterpolator()
            binding.ivSwitch.startAnimation(rotateAnimation)
        }
    }

    /**
     * Expanded-state handler for the source row. It gives the target row the source row's tint and
     * text colour, marks the source row red and passes false to Misc.setCurrencyTo. Installing it
     * replaces the collapsed-state handler on the same view.
     */
    private fun llCurrencyFromOnClickExpanded() {
        binding.bottomSheetCurrencies.llCurrencyFrom.setOnClickListener {
            //Changing background of selected view
            binding.bottomSheetCurrencies.llCurrencyTo
                .setBackgroundTintList(binding.bottomSheetCurrencies.llCurrencyFrom.backgroundTintList)
            binding.bottomSheetCurrencies.tvCurrencyTo
                .setTextColor(binding.bottomSheetCurrencies.tvCurrencyFrom.textColors)

            binding.bottomSheetCurrencies.llCurrencyFrom
                .setBackgroundResource(R.drawable.bg_red_less_rounded)
            binding.bottomSheetCurrencies.llCurrencyTo
                .setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
            Misc.setCurrencyTo(false)
        }
    }

    /**
     * Mirror of llCurrencyFromOnClickExpanded for the target row: the target row turns red, the
     * source row takes the target row's tint and text colour, and true is passed to
     * Misc.setCurrencyTo.
     */
    private fun llCurrencyToOnClickExpanded() {
        binding.bottomSheetCurrencies.llCurrencyTo.setOnClickListener {

            //Changing background of selected view
            binding.bottomSheetCurrencies.llCurrencyFrom
                .setBackgroundTintList(binding.bottomSheetCurrencies.llCurrencyTo.backgroundTintList)
            binding.bottomSheetCurrencies.tvCurrencyFrom
                .setTextColor(binding.bottomSheetCurrencies.tvCurrencyTo.textColors)

            binding.bottomSheetCurrencies.llCurrencyTo
                .setBackgroundResource(R.drawable.bg_red_less_rounded)
            binding.bottomSheetCurrencies.llCurrencyFrom
                .setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
            Misc.setCurrencyTo(true)
        }
    }

    /**
     * Collapsed-state handler. A tap opens the sheet and passes true to Misc.setCurrencyTo; the
     * source-row variant below passes false.
     */
    private fun llCurrencyToOnClickCollapsed() {
        binding.bottomSheetCurrencies.llCurrencyTo.setOnClickListener {
            bottomSheetBehaviorCurrency.state = BottomSheetBehavior.STATE_EXPANDED
            Misc.setCurrencyTo(true)
        }
    }

    private fun llCurrencyFromOnClickCollapsed() {
        binding.bottomSheetCurrencies.llCurrencyFrom.setOnClickListener {
            bottomSheetBehaviorCurrency.state = BottomSheetBehavior.STATE_EXPANDED
            Misc.setCurrencyTo(false)
        }
    }

    /**
     * Scans every country and, for each one whose code equals the stored source or target code,
     * shows its flag plus its code and symbol in both the sheet and the main rows. Several
     * countries can share a code, so the last match in list order is the one shown.
     */
    private fun setSelectedCurrencies() {
        // Initializing the country data library
        World.init(this@CurrencyConversionActivity)

        // Fetching all available countries using library
        val countries = World.getAllCountries()

        Log.d("logKey", Misc.getCurrencyTo(this@CurrencyConversionActivity))
        for (country in countries) {
            if (country.currency.code == Misc.getCurrencyFrom(this@CurrencyConversionActivity)) {
                binding.bottomSheetCurrencies.flagCurrencyFrom.setImageResource(country.flagResource)
                binding.bottomSheetCurrencies.tvCurrencyFrom.text =
                    country.currency.code + "  " + country.currency.symbol

//                setting current from currency
                binding.ivFlagFrom.setImageResource(country.flagResource)
                binding.tvCurrencyNameFrom.text =
                    country.currency.code + " " + country.currency.symbol
            }

            if (country.currency.code == Misc.getCurrencyTo(this@CurrencyConversionActivity)) {
                binding.bottomSheetCurrencies.flagCurrencyTo.setImageResource(country.flagResource)
                binding.bottomSheetCurrencies.tvCurrencyTo.text =
                    country.currency.code + "  " + country.currency.symbol

//                setting current to currency
                binding.ivFlagTo.setImageResource(country.flagResource)
                binding.tvCurrencyNameTo.text =
                    country.currency.code + " " + country.currency.symbol
            }
        }

        // After 250 ms, and only when no network fetch is pending, dismisses the dialog and
        // re-sets the input text so the watcher converts it again, then moves the cursor to the
        // end. Because every call schedules this, swaps and list picks also recompute the output.
        Handler().postDelayed({
            if (!isCurrencyObjRequired) {
                objLoadingAdDialog.dismiss()
                binding.etCurrencyFrom.setText(binding.etCurrencyFrom.text)
                binding.etCurrencyFrom.requestFocus()
                binding.etCurrencyFrom.setSelection(binding.etCurrencyFrom.length())
            }
        }, 250)
    }

    private fun initBottomSheet() {
        // Initializing
        bottomSheetBehaviorCurrency = BottomSheetBehavior.from(
            findViewById(
                R.id.bottomSheetCurrencies
            )
        )
        bottomSheetBehaviorCurrency.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehaviorCurrency.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reads the behaviour's current state rather than newState. Intermediate states
                // such as dragging or settling fall through to the empty branch.
                when (bottomSheetBehaviorCurrency.state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isAlreadyOpen = false
                        // Resolves the theme's colorPrimary attribute into a colour int and hands
                        // it to Misc.setColorPrimary.
                        val typedValue = TypedValue()
                        theme.resolveAttribute(com.airbnb.lottie.R.attr.colorPrimary, typedValue, true)
                        val color = typedValue.data
                        Misc.setColorPrimary(color)
                        binding.bottomSheetCurrencies.btnOpenCloseBottomSheet
                            .setImageResource(R.drawable.arrow_up)
                        binding.bottomSheetCurrencies.llCurrencyTo
                            .setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)
                        binding.bottomSheetCurrencies.llCurrencyFrom
                            .setBackgroundResource(R.drawable.bg_ripple_secondary_variant_less_rounded)

                        // Restores the open-on-tap handlers, so a row tap on the collapsed sheet
                        // expands it instead of highlighting a side.
                        llCurrencyToOnClickCollapsed()
                        llCurrencyFromOnClickCollapsed()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (!isAlreadyOpen) {
                            binding.bottomSheetCurrencies.btnOpenCloseBottomSheet
                                .setImageResource(R.drawable.arrow_bottom)
                            if (Misc.isCurrencyTo()) {
                                binding.bottomSheetCurrencies.llCurrencyTo
                                    .setBackgroundResource(R.drawable.bg_red_less_rounded)
                            } else {
                                binding.bottomSheetCurrencies.llCurrencyFrom
                                    .setBackgroundResource(R.drawable.bg_red_less_rounded)
                            }
                        }
                        // Installed on every expansion, so row taps on the open sheet switch the
                        // highlighted side instead of reopening it.
                        llCurrencyToOnClickExpanded()
                        llCurrencyFromOnClickExpanded()
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Setting the peek height of the bottom sheet
        val viewTreeObserver: ViewTreeObserver = binding.bottomSheetCurrencies.cl.viewTreeObserver
        // Runs once after the first layout: the listener removes itself, then sets the peek height
        // to the measured height of cl, so the collapsed sheet shows exactly that block.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.bottomSheetCurrencies.cl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height: Int = binding.bottomSheetCurrencies.cl.measuredHeight
                bottomSheetBehaviorCurrency.peekHeight = height
            }
        })

        // Toggles the sheet. Any state other than expanded, including collapsed, leads to
        // expansion.
        binding.bottomSheetCurrencies.btnOpenCloseBottomSheet.setOnClickListener {
            if (bottomSheetBehaviorCurrency.state == BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehaviorCurrency.state =
                BottomSheetBehavior.STATE_COLLAPSED else bottomSheetBehaviorCurrency.state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        //        bottom sheet from
        binding.clCurrencyFrom.setOnClickListener {
            // Installs the expanded-state handler for the source row and then opens the sheet.
            llCurrencyFromOnClickExpanded()
            bottomSheetBehaviorCurrency.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.clCurrencyTo.setOnClickListener {
            llCurrencyToOnClickExpanded()
            bottomSheetBehaviorCurrency.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Either condition sets the flag. A saved time of 0 means rates were never stored, and
     * Misc.isSavedObjOneDayOld reports stale ones. When neither holds, no fetch runs and the
     * delayed step in setSelectedCurrencies closes the dialog.
     */
    private fun getCurrencyValues() {
        if (Misc.getLastSavedTime(
                this@CurrencyConversionActivity
            ) == 0L
        ) {
            isCurrencyObjRequired = true
        }

        if (Misc.isSavedObjOneDayOld(
                this@CurrencyConversionActivity
            )
        ) {
            isCurrencyObjRequired = true
        }

        if (isCurrencyObjRequired) {
            getCurrencyValuesFromFirebase()
        }
    }

    private fun getCurrencyValuesFromFirebase() {
        // Initialize Firebase
        val database = Firebase.database
        // Rates are stored per day under currency/<day>, where the key is the day, month and
        // two-digit year separated by colons in the device's default time zone. Every launch on
        // the same calendar day therefore asks for the same node.
        val sdf = SimpleDateFormat("dd:MM:yy")
        val currentDate: String = sdf.format(Date(System.currentTimeMillis()))
        val myRef = database.reference.child("currency").child(currentDate)

        myRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A non-null value is cast to String and saved as the rate object. A missing node
                // falls through to the web service, which then fills that node.
                if (dataSnapshot.value != null) {
                    val currencyObj = dataSnapshot.value as String
                    Misc.saveCurrencyObject(
                        this@CurrencyConversionActivity, currencyObj
                    )
                    objLoadingAdDialog.dismiss()
                    // Setting the same text again fires the watcher, which now converts with the
                    // freshly saved rates.
                    binding.etCurrencyFrom.setText(binding.etCurrencyFrom.text)
                    binding.etCurrencyFrom.requestFocus()
                    binding.etCurrencyFrom.setSelection(binding.etCurrencyFrom.length())
                } else {
                    getCurrencyValuesFromApi()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("logKey", databaseError.message)
                // A cancelled or denied read leaves no rates, so the screen closes.
                closeWithoutRates()
            }
        })
    }

    /** The conversion cannot work without rates, so the screen closes with a message. */
    private fun closeWithoutRates() {
        objLoadingAdDialog.dismiss()
        Toast.makeText(this, "Some error occurred, Please try again later.", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Requests the latest rates with USD as the base. On success it saves the whole response as
     * JSON text, records the save time, unblocks the input and publishes the same JSON to today's
     * database node, so later launches that day read it from the database.
     */
    fun getCurrencyValuesFromApi() {
        val retrofit = RestClient.client!!
        val service: ApiInterfaces = retrofit.create<ApiInterfaces>(ApiInterfaces::class.java)
        val responseCall: Call<JsonObject> =
            service.getCurrencyRate("https://v6.exchangerate-api.com/v6/YOUR_API_KEY/latest/USD")
        responseCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Retrofit gives no body for unsuccessful responses, and in that case the screen
                // ends through closeWithoutRates.
                val jsonObject = response.body() ?: return closeWithoutRates()
                Log.d(
                    "logKey",
                    jsonObject.getAsJsonObject("conversion_rates").get("AED").toString()
                )
                Misc.saveCurrencyObject(
                    this@CurrencyConversionActivity, Gson().toJson(jsonObject)
                )
                Misc.setLastSavedTime(this@CurrencyConversionActivity)
                objLoadingAdDialog.dismiss()
                binding.etCurrencyFrom.setText(binding.etCurrencyFrom.text)
                binding.etCurrencyFrom.requestFocus()
                binding.etCurrencyFrom.setSelection(binding.etCurrencyFrom.length())

                // Uses the same day-key format as getCurrencyValuesFromFirebase, so the node
                // written here is the one read there.
                val db = Firebase.database
                val reference = db.reference
                val sdf = SimpleDateFormat("dd:MM:yy")
                val currentDate: String = sdf.format(Date(System.currentTimeMillis()))
                val currencyJsonObj = Gson().toJson(jsonObject)
                reference.child("currency")
                    .child(currentDate).setValue(currencyJsonObj)
            }

            // A network or parsing failure gets the same treatment as closeWithoutRates, plus a
            // stack trace: a message, dialog dismissed and activity finished.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                t.printStackTrace()
                Toast.makeText(
                    this@CurrencyConversionActivity, "Some error occurred, Please try again later.",
                    Toast.LENGTH_SHORT
                ).show()
                objLoadingAdDialog.dismiss()
                finish()
            }
        })
    }

    //    On Back press Listener
    override fun onBackPressed() {
        // Back first collapses an expanded sheet. Only a press in any other state leaves the
        // screen.
        if (bottomSheetBehaviorCurrency.state == BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehaviorCurrency.state =
            BottomSheetBehavior.STATE_COLLAPSED else super.onBackPressed()
    }
}
