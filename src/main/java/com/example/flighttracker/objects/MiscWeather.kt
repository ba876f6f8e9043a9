package com.example.flighttracker.objects

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.example.flighttracker.interfaces.ApiInterfaces
import com.example.flighttracker.interfaces.WeatherInterface
import com.example.flighttracker.models.WeatherClass
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The last device location, shared app-wide, and the weather request.
 */
object MiscWeather {

    private const val ONE_CALL_URL = "https://api.openweathermap.org/data/3.0/onecall"
    private const val APP_ID = "YOUR_OPENWEATHER_API_KEY"

    /** Set by FragmentDashboardActivity from the fused location updates. */
    val lastLocation = MutableLiveData<Location>()

    /**
     * The One Call URL for a place. The units follow Misc.isTempC, since the callers show the
     * temperature as received.
     */
    fun weatherUrl(lat: Double, lng: Double, metric: Boolean): String {
        val units = if (metric) "metric" else "imperial"
        return "$ONE_CALL_URL?lat=$lat&lon=$lng&units=$units&appid=$APP_ID"
    }

    /** Callbacks run on the main thread; an error or an empty body ends in onFailure. */
    fun getWeather(context: Context, lat: Double, lng: Double, callback: WeatherInterface) {
        val url = weatherUrl(lat, lng, Misc.isTempC(context))
        RestClient.client.create(ApiInterfaces::class.java).getWeatherOneCallApi(url)
            .enqueue(object : Callback<WeatherClass> {
                override fun onResponse(call: Call<WeatherClass>, response: Response<WeatherClass>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(body)
                    } else {
                        callback.onFailure()
                    }
                }

                override fun onFailure(call: Call<WeatherClass>, t: Throwable) {
                    callback.onFailure()
                }
            })
    }
}
