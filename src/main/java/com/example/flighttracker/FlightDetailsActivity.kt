/*
 * Shows one flight's details: onCreate inflates the binding, gets three view models, starts a
 * native ad, then decodes a JSON flight from the intent extra "data" with Gson and passes that one
 * object to four setters for the general, departure, arrival and airline views. City, airport and
 * airline names come from LiveData lookups keyed by IATA code, so those views fill in whenever
 * each lookup emits. Both the back button and system back go through an interstitial ad, and the
 * activity is finished from its onDismiss callback.
 */
package com.example.flighttracker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.ads.InterstitialCallBack
import com.example.flighttracker.data.AirlineViewModel
import com.example.flighttracker.data.AirportViewModel
import com.example.flighttracker.data.CityViewModel
import com.example.flighttracker.databinding.ActivityFlightDetailsBinding
import com.example.flighttracker.models.flight.FlightClass
import com.example.flighttracker.objects.Misc
import com.google.gson.Gson

class FlightDetailsActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any setter runs; every setter and observer writes through it.
     */
    lateinit var binding: ActivityFlightDetailsBinding
    private lateinit var cityViewModel: CityViewModel
    private lateinit var airportViewModel: AirportViewModel
    private lateinit var airlineViewModel: AirlineViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider(this) scopes each view model to this activity.
        cityViewModel = ViewModelProvider(this).get(CityViewModel::class.java)
        airportViewModel = ViewModelProvider(this).get(AirportViewModel::class.java)
        airlineViewModel = ViewModelProvider(this).get(AirlineViewModel::class.java)

        // Goes through the overridden onBackPressed, so the on-screen button shows the same
        // interstitial as system back.
        binding.btnBack.setOnClickListener { onBackPressed() }

        val nativeId = Ads.adsData.flightDetailsNative
        val nativeContainer = binding.nativeAdFrameLayout

        Ads.loadAndShowNativeAd(
            this, remoteKey = nativeId, frameLayout = nativeContainer
        )

        // Any exception while decoding or filling views is printed and the screen closes, even if
        // some views were already set.
        try {
            val jsonData = intent.getStringExtra("data")
            val objFlight = Gson().fromJson(jsonData, FlightClass::class.java)

            setGeneralFlightDetails(objFlight)
            setDepartureDetails(objFlight)
            setArrivalDetails(objFlight)
            setAirlineDetails(objFlight)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

    }

    private fun setGeneralFlightDetails(objFlight: FlightClass) {
        // "Private Flight" shows when the number is missing or an empty string.
        binding.tvFlightNo.text =
            if (objFlight.flight?.iataNumber.isNullOrEmpty()) "Private Flight"
            else objFlight.flight?.iataNumber.toString()

        // A name containing "empty" anywhere shows blank. A null name becomes the text "null",
        // because toString on a null value gives that string.
        binding.tvAirlineName.text =
            if (objFlight.airline?.name?.contains("empty") == true) "" else objFlight.airline?.name.toString()

        // Assigned without toString, so a null status shows as empty text rather than "null".
        binding.tvFlightStatus.text =
            objFlight.status

        binding.tvDepartureDate.text =
            Misc.convertISOTimeToDate(objFlight.departure?.scheduledTime.toString())

        binding.tvArrivalDate.text =
            Misc.convertISOTimeToDate(objFlight.arrival?.scheduledTime.toString())

        // A missing code shows as the literal text "null", and that same text is the key for the
        // city lookups below.
        binding.tvDepartureCode.text =
            objFlight.departure?.iataCode.toString()

        binding.tvArrivalCode.text =
            objFlight.arrival?.iataCode.toString()

        binding.tvDepartureTime.text =
            Misc.convertISOTimeToTime(objFlight.departure?.scheduledTime.toString())

        binding.tvArrivalTime.text =
            Misc.convertISOTimeToTime(objFlight.arrival?.scheduledTime.toString())

        // A missing terminal or gate reaches getIfStringNull as the string "null", not as null.
        binding.tvTerminalDeparture.text =
            Misc.getIfStringNull(objFlight.departure?.terminal.toString())

        binding.tvGateDeparture.text =
            Misc.getIfStringNull(objFlight.departure?.gate.toString())

        binding.tvTerminalArrival.text =
            Misc.getIfStringNull(objFlight.arrival?.terminal.toString())

        binding.tvGateArrival.text =
            Misc.getIfStringNull(objFlight.arrival?.gate.toString())

        // The departure code is also looked up in setDepartureDetails. Each call returns its own
        // LiveData with an observer tied to this activity's lifecycle.
        val cityLiveData = cityViewModel.getCityByIataCode(objFlight.departure?.iataCode.toString())
        cityLiveData.observe(this) {
            // When no city matches, the view keeps whatever text it already had.
            if (it != null) {
                binding.tvDepartureCity.text = it.nameCity
            }
        }

        val city2LiveData = cityViewModel.getCityByIataCode(objFlight.arrival?.iataCode.toString())
        city2LiveData.observe(this) {
            if (it != null) {
                binding.tvArrivalCity.text = it.nameCity
            }
        }
    }

    private fun setDepartureDetails(objFlight: FlightClass) {
        // The inner getIfStringNull works on the raw scheduled-time string before conversion, and
        // the outer one works on the converted result.
        binding.tvDepartureScheduleTimeDetails.text =
            Misc.getIfStringNull(
                Misc.convert24HourTo12HourTime(
                    Misc.getIfStringNull(objFlight.departure?.scheduledTime.toString())
                )
            )

        binding.tvDepartureEstimatedTimeDetails.text =
            Misc.getIfStringNull(
                Misc.convert24HourTo12HourTime(
                    Misc.getIfStringNull(objFlight.departure?.estimatedTime.toString())
                )
            )

        // This observer and the airport observer below both write tvDepartureCityDetails.
        // Whichever emits a non-null value last decides the text.
        val cityLiveData = cityViewModel.getCityByIataCode(objFlight.departure?.iataCode.toString())
        cityLiveData.observe(this) {
            if (it != null) {
                binding.tvDepartureCityDetails.text = it.nameCity
            }
        }

        val airportLiveData =
            airportViewModel.getAirportByIataCode(objFlight.departure?.iataCode.toString())
        airportLiveData.observe(this) {
            if (it != null) {
                binding.tvDepartureCityDetails.text = it.nameAirport
            }
        }

        // A null code gives empty text here, unlike the toString calls above, which show "null".
        binding.tvDepartureIATADetails.text =
            objFlight.departure?.iataCode

        binding.tvDepartureICAODetails.text =
            objFlight.departure?.icaoCode

    }

    private fun setArrivalDetails(objFlight: FlightClass) {
        binding.tvArrivalScheduleTimeDetails.text =
            Misc.getIfStringNull(
                Misc.convert24HourTo12HourTime(
                    Misc.getIfStringNull(objFlight.arrival?.scheduledTime.toString())
                )
            )

        binding.tvArrivalEstimatedTimeDetails.text =
            Misc.getIfStringNull(
                Misc.convert24HourTo12HourTime(
                    Misc.getIfStringNull(objFlight.arrival?.estimatedTime.toString())
                )
            )

        // Same pattern as departure. The city and airport observers both target
        // tvArrivalCityDetails, so the later non-null emission wins.
        val cityLiveData = cityViewModel.getCityByIataCode(objFlight.arrival?.iataCode.toString())
        cityLiveData.observe(this) {
            if (it != null) {
                binding.tvArrivalCityDetails.text = it.nameCity
            }
        }

        val airportLiveData =
            airportViewModel.getAirportByIataCode(objFlight.arrival?.iataCode.toString())
        airportLiveData.observe(this) {
            if (it != null) {
                binding.tvArrivalCityDetails.text = it.nameAirport
            }
        }

        binding.tvArrivalIATADetails.text =
            objFlight.arrival?.iataCode

        binding.tvArrivalICAODetails.text =
            objFlight.arrival?.icaoCode
    }

    private fun setAirlineDetails(objFlight: FlightClass) {
        // The placeholder stays until the lookup emits a non-null airline.
        binding.tvAirlineNameDetails.text = "--"
        // With no airline code, the lookup key is the string "null".
        val airlineLiveData = airlineViewModel.getAirlineByIATA(objFlight.airline?.iataCode.toString())
        airlineLiveData.observe(this) {
            if (it != null) {
                binding.tvAirlineNameDetails.text = it.nameAirline
            }
        }

        binding.tvAAirlineIATADetails.text =
            objFlight.airline?.iataCode

        binding.tvAirlineICAOCodeDetails.text =
            objFlight.airline?.icaoCode
    }

    /**
     * super is not called, so system back alone does not close the screen. Closing depends on the
     * interstitial's callback.
     */
    override fun onBackPressed() {
        Ads.loadAndShowInterstitial(
            this,
            Ads.adsData.flightDetailsOnBackInt,
            object : InterstitialCallBack {
                // finish runs only here, after the ad reports it was dismissed.
                override fun onDismiss() {
                    finish()
                }
            })
    }
}
