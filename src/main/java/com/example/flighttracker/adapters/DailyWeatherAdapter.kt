/*
 * Binds a nullable list of Daily forecasts, one row per day. A null list shows no rows. Each bind
 * formats the day name, a whole-number temperature with a unit symbol chosen on that bind, the
 * description and the icon.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.flighttracker.R
import com.example.flighttracker.databinding.DailyWeatherItemBinding
import com.example.flighttracker.models.Daily
import com.example.flighttracker.objects.Misc
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily forecast, one column per day: the weekday ("Today" first), the day temperature, the
 * description and the icon. Temperatures arrive in the unit MiscWeather asked for, so only the
 * symbol is chosen here.
 */
class DailyWeatherAdapter(private var activity: Activity, private var arr: List<Daily>?) :
    RecyclerView.Adapter<DailyWeatherAdapter.DailyWeatherHolder>() {

    inner class DailyWeatherHolder(val binding: DailyWeatherItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyWeatherHolder {
        return DailyWeatherHolder(
            DailyWeatherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DailyWeatherHolder, position: Int) {
        // A null list returns early, though getItemCount already reports 0 then.
        val day = arr?.get(position) ?: return
        // The _00_u2103 string is used when Misc.isTempC(activity) is true, u2109 otherwise; it is
        // looked up on every bind, so a changed setting shows on the next rebind.
        val tempUnit = if (Misc.isTempC(activity)) activity.getString(R.string._00_u2103)
        else activity.getString(R.string.u2109)

        // dt is in seconds.
        holder.binding.tvDay.text = if (position == 0) "Today"
        else SimpleDateFormat("EEE", Locale.getDefault()).format(Date(day.dt * 1000L))
        // toInt truncates toward zero: a day value of 21.8 shows 21 and -0.6 shows 0.
        holder.binding.tvTemperature.text = "${day.temp.day.toInt()}$tempUnit"
        holder.binding.tv.text = day.weather.firstOrNull()?.description ?: ""
        // The image name comes from the first weather entry's icon code; Glide loads it
        // asynchronously into this holder's image view.
        Glide.with(activity).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/weather_icons%2F" + day.weather.firstOrNull()?.icon + ".png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
            .into(holder.binding.imgWeatherStatus)
    }

    override fun getItemCount(): Int {
        return arr?.size ?: 0
    }
}
