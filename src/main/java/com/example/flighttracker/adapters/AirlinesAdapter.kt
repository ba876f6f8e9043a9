/*
 * Shows airlines in a RecyclerView with the name and IATA code on each row. Tapping a row opens
 * ViewAirlineActivity and passes that airline as a JSON string in the "data" extra. The rows come
 * from arr, which setData replaces as a whole before every row is redrawn.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.ViewAirlineActivity
import com.example.flighttracker.models.Airline
import com.example.flighttracker.objects.Misc
import com.google.gson.Gson

class AirlinesAdapter(private var activity: Activity) :
    RecyclerView.Adapter<AirlinesAdapter.AirlineHolder>() {
    /**
     * Backing list for the count and for binding; it stays empty until setData is called.
     */
    var arr = emptyList<Airline>()

    open class AirlineHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAirlineName: TextView = itemView.findViewById(R.id.tvAirlineName)
        val tvAirlineIATACode: TextView = itemView.findViewById(R.id.tvAirlineIATACode)
        val clItemAirline: ConstraintLayout = itemView.findViewById(R.id.clItemAirline)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineHolder {
        return AirlineHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_airline,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AirlineHolder, position: Int) {
        holder.tvAirlineName.text = arr[position].nameAirline
        holder.tvAirlineIATACode.text = arr[position].codeIataAirline
        // The listener captures the position at bind time, so a tap sends whatever arr holds at
        // that position when tapped. The receiving activity gets the Gson JSON under the key
        // "data".
        holder.clItemAirline.setOnClickListener {
            val intent = Intent(activity, ViewAirlineActivity::class.java)
            intent.putExtra("data", Gson().toJson(arr[position]));
            activity.startActivity(intent)
        }
        // Runs on every bind and passes the row's layout, the activity and 250.
        Misc.zoomInView(holder.clItemAirline, activity, 250)
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    fun setData(arrAirline: List<Airline>) {
        this.arr = arrAirline
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so a holder is only recycled for the same position and
     * a fresh one is inflated for each new position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
