package com.example.flighttracker.objects

import android.util.Log
import com.example.flighttracker.interfaces.ApiInterfaces
import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Flight requests to aviation-edge. Its answers are JSON arrays; when nothing matches it answers
 * an object such as {"error":"No Record Found"}, which Gson cannot read as an array, so that case
 * ends in onFailed like a network error or an empty body.
 */
object MiscFlight {

    interface FlightListener {
        fun onResponse(objJsonArray: JsonArray)
        fun onFailed()
    }

    /** Both callbacks run on the main thread. */
    fun getFlights(url: String, listener: FlightListener) {
        RestClient.client.create(ApiInterfaces::class.java).apiJsonArrayResponse(url)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        listener.onResponse(body)
                    } else {
                        listener.onFailed()
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    Log.e("logKey", "getFlights failed: ${t.message}")
                    listener.onFailed()
                }
            })
    }
}
