/*
 * Lists airports in a RecyclerView using the airline row layout, with an airport icon, the airport
 * name and the country name. A tapped airport is handed to the InterfaceItemOnClick callback. Two
 * list references work together: tempResponse keeps the full data from setData, and arr holds what
 * is drawn. The filter rebuilds a result from tempResponse by name prefix, and publishResults
 * swaps that result into arr and redraws.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.models.Airport
import com.example.flighttracker.objects.Misc
import java.util.Locale

class AirportsAdapter(private var activity: Activity,private var callback: InterfaceItemOnClick) :
    RecyclerView.Adapter<AirportsAdapter.AirportHolder>(), Filterable {
    /**
     * Full list last given to setData; each filter pass starts from it.
     */
    var tempResponse = emptyList<Airport>()
    /**
     * Rows that are drawn. setData and publishResults replace this reference, and performFiltering
     * resets it to tempResponse before scanning.
     */
    var arr = tempResponse

    open class AirportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAirlineName: TextView = itemView.findViewById(R.id.tvAirlineName)
        val imageViewIcon: ImageView = itemView.findViewById(R.id.imageViewIcon)
        val clItemAirline: ConstraintLayout = itemView.findViewById(R.id.clItemAirline)
        val tvAirlineIATACode: TextView = itemView.findViewById(R.id.tvAirlineIATACode)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportHolder {
        return AirportHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_airline,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AirportHolder, position: Int) {

        holder.tvAirlineName.text = arr[position].nameAirport
        // The view named for an IATA code shows the country name here.
        holder.tvAirlineIATACode.text = arr[position].nameCountry
        holder.imageViewIcon.setImageResource(R.drawable.ic_airport)
        holder.clItemAirline.setOnClickListener {
            // Passes the Airport at the bind-time position to the callback rather than starting an
            // activity itself.
            callback.onClick(arr[position])
        }
        Misc.zoomInView(holder.clItemAirline, activity, 250)

    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val resultList = ArrayList<Airport>()
                arr = tempResponse
                // A null constraint skips every item, so the result is an empty list rather than
                // the full one.
                for (item in arr) {
                    charSequence?.let {
                        // Only the airport name is lowercased before the prefix test, and an
                        // airport with a null name never matches. An empty constraint matches
                        // every named airport, since any string starts with "".
                        val matches = item.nameAirport?.lowercase(Locale.getDefault())?.startsWith(it)
                        if(matches==true){
                            resultList.add(item)
                            // Each matched name is logged under the tag "logKey".
                            item.nameAirport?.let { it1 -> Log.d("logKey", it1) }
                        }
                    }


                }
                filterResults.values = resultList
                filterResults.count = resultList.size
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The result list always replaces arr, even when it is empty, so no matches means
                // no rows until setData or another filter pass.
                arr = filterResults!!.values as ArrayList<Airport>
                notifyDataSetChanged()
            }
        }
    }

    fun setData(arrAirport: List<Airport>) {
        this.tempResponse = arrAirport
        this.arr = arrAirport
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the position it was made
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
