package com.example.flighttracker.objects

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit the app shares. Every ApiInterfaces method takes its full URL through @Url, so
 * the base URL is only a placeholder. Gson turns bodies into WeatherClass, JsonObject and
 * JsonArray; ResponseBody needs no converter. Callbacks of enqueue() are posted to the main
 * thread, since every caller touches views in them.
 */
object RestClient {

    private const val BASE_URL = "https://localhost/"

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    val client: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
