/*
 * Shows an hourly forecast as rows with a 12-hour time label, a rounded temperature with a unit
 * symbol, and a weather icon loaded by Glide. Each row's time comes from the hour's dt in epoch
 * seconds. The unit follows Misc.isTempC, and the icon code of the first weather entry builds the
 * image path. A null list shows no rows.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.flighttracker.R
import com.example.flighttracker.databinding.HourlyWeatherItemBinding
import com.example.flighttracker.models.Hourly
import com.example.flighttracker.objects.Misc
import java.text.SimpleDateFormat
import java.util.Date

class HourlyWeatherAdapter(private var activity : Activity, private var arr : List<Hourly>?) :
    RecyclerView.Adapter<HourlyWeatherAdapter.WeatherHolder>() {

    inner class WeatherHolder(val binding: HourlyWeatherItemBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherHolder {
        return WeatherHolder(HourlyWeatherItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: WeatherHolder, position: Int) {
        // dt is in seconds, and Date expects milliseconds, hence the × 1000. A null list or a null
        // dt throws here.
        val date = Date(arr?.get(position)?.dt!! * 1000L)
        // "HH" gives the hour from 00 to 23 in the device's default time zone.
        val sdf= SimpleDateFormat("HH")
        val formattedTime=sdf.format(date)
        // Examples: 15 becomes "3pm" and 12 becomes "12pm". 00 becomes "12am", and 09 keeps its
        // leading zero as "09am".
        val time = if (formattedTime.toInt() > 12) {
            "${(formattedTime.toInt() - 12)}pm"
        }
        else if (formattedTime.toInt() == 12) {
            "12pm"
        }
        else {
            if(formattedTime.equals("00"))
                "12am"
            else "${formattedTime}am"
        }
        // One of two string resources is appended, depending on whether Misc.isTempC reports
        // Celsius.
        val tempUnit=if (Misc.isTempC(activity))activity.getString(R.string._00_u2103) else activity.getString(R.string.u2109)

        // The first row always reads "Now" in the accent colour, whatever its hour.
        if(position==0){
            holder.binding.tvTime.text="Now"
            holder.binding.tvTime.setTextColor(activity.resources.getColor(R.color.accent_light))
        }
        else
            holder.binding.tvTime.text=time

        // toInt drops the fraction, so 21.8 shows as "21". A null temp shows "null".
        holder.binding.tvTemperature.text="${arr?.get(position)?.temp?.toInt()}"+tempUnit
        Glide.with(activity).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/weather_icons%2F"+arr?.get(position)?.weather?.get(0)?.icon+".png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
            .into(holder.binding.imgWeatherStatus)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return if (arr==null) 0 else arr?.size!!
    }


}
