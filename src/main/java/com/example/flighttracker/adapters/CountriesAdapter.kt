/*
 * Lists countries by name, alpha-2 code and flag, and lets the user narrow the list by a name
 * prefix. tempResponse keeps the list passed in, while arrCountryLibrary holds the rows currently
 * shown. The filter searches tempResponse, then replaces arrCountryLibrary in publishResults and
 * redraws every row. Tapping a row hands its Country to the InterfaceItemOnClick callback.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filter.FilterResults
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.Country
import com.bumptech.glide.Glide
import com.example.flighttracker.R
import com.example.flighttracker.interfaces.InterfaceItemOnClick
import com.example.flighttracker.objects.Misc
import java.util.Locale

class CountriesAdapter(
    private var activity: Activity,
    private var arrCountryLibrary: List<Country>,
    private var callback: InterfaceItemOnClick
) :
    RecyclerView.Adapter<CountriesAdapter.CountryHolder>(), Filterable {

    open class CountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAirlineName: TextView = itemView.findViewById(R.id.tvAirlineName)
        val imageViewIcon: ImageView = itemView.findViewById(R.id.imageViewIcon)
        val clItemAirline: ConstraintLayout = itemView.findViewById(R.id.clItemAirline)
        val tvAirlineIATACode: TextView = itemView.findViewById(R.id.tvAirlineIATACode)
    }

    // Full, unfiltered list the filter restarts from
    val tempResponse: List<Country> = arrCountryLibrary

    /**
     * Using the position as the view type keeps each recycled holder tied to a single position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_airline, parent, false)
        return CountryHolder(itemView)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        holder.tvAirlineName.text = arrCountryLibrary[position].name
        holder.tvAirlineIATACode.text = arrCountryLibrary[position].alpha2
        Glide.with(activity)
            .load(arrCountryLibrary[position].flagResource)
            .placeholder(R.drawable.shimmer_small_image)
            .into(holder.imageViewIcon)
        // This runs on every bind, including the rebind of every row after each filter result.
        Misc.zoomInView(holder.clItemAirline, activity, 250)
        holder.clItemAirline.setOnClickListener {
            // The position is captured at bind time but looked up in whichever list is current at
            // click time. The notifyDataSetChanged after each filter rebinds the rows, so the two
            // stay in step.
            callback.onClick(arrCountryLibrary[position])
        }
    }

    override fun getItemCount(): Int {
        return arrCountryLibrary.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Runs on the Filter's background thread and scans tempResponse in order. It keeps
             * countries whose name starts with the typed text, ignoring case, so "ca" keeps Canada
             * but not Africa. Countries with a null name are skipped. A null constraint yields an
             * empty list, while an empty one matches every named country.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val filteredArrCountry = ArrayList<Country>()
                for (country in tempResponse) {
                    if (constraint != null) {
                        if (country.name?.lowercase(Locale.getDefault())?.startsWith(constraint, ignoreCase = true) == true) {
                            filteredArrCountry.add(country)
                            country.name?.let { Log.d("logKey", it) }
                        }
                    }
                }
                results.values = filteredArrCountry
                results.count = filteredArrCountry.size

                return results
            } // end function performFiltering

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // results always carries the ArrayList built in performFiltering, so the cast
                // holds. Only the shown list is replaced, so the next search again starts from all
                // countries.
                arrCountryLibrary = results!!.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }
    }
}
