/*
 * Supplies airport suggestions to a filtering list and draws each row with the airport's name and
 * IATA code. A whole copy of the input list is the source for matching, and a second copy holds
 * the rows currently shown, which getCount, getItem and getView read. The filter from getFilter
 * picks airports whose name or IATA code starts with the typed text. Its publishResults swaps
 * those airports into the shown copy and then tells the view to refresh.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.example.flighttracker.R
import com.example.flighttracker.models.Airport
import java.util.Locale

class AirportArrayAdapter(context: Context, resource: Int, airports: List<Airport>) :
    ArrayAdapter<Airport>(
        context, resource, airports
    ) {
    private val mContext: Context
    /**
     * Shown rows; the count and positions come from here, not from the list handed to the
     * ArrayAdapter superclass.
     */
    private val mAirports: MutableList<Airport>
    /**
     * Full copy that each filter pass scans; publishResults copies from it but never changes it.
     */
    private val mAirportsAll: MutableList<Airport>
    private val mLayoutResourceId: Int

    /**
     * Both lists are fresh ArrayList copies of the argument, so filtering edits neither the
     * caller's list nor the list given to the superclass.
     */
    init {
        mContext = context
        mLayoutResourceId = resource
        mAirports = ArrayList<Airport>(airports)
        mAirportsAll = ArrayList<Airport>(airports)

    }

    override fun getCount(): Int {
        return mAirports.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Airport {
        return mAirports[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            if (convertView == null) {
                // The context is cast to Activity here, so it must be an Activity; any exception
                // while building or filling the row is caught and printed.
                val inflater: LayoutInflater = (mContext as Activity).getLayoutInflater()
                convertView = inflater.inflate(mLayoutResourceId, parent, false)
            }
            val airport: Airport = getItem(position)
            val name: TextView = convertView?.findViewById<TextView>(R.id.text_view_list_item)!!
            // The row layout must hold both text_view_list_item and tvAirportIata.
            val tvAirportIata: TextView = convertView!!.findViewById<TextView>(R.id.tvAirportIata)
            name.text = airport.nameAirport
            tvAirportIata.text = airport.codeIataAirport
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // Text put into the input when a suggestion is picked: the airport name, not its
                // code.
                return (resultValue as Airport).nameAirport.toString()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val suggestions = ArrayList<Airport>()
                if (constraint != null) {
                    for (airport in mAirportsAll) {

                        // The name is checked first and then the IATA code, both lowercased with
                        // the default locale, and an airport is added only once even if both
                        // match. For example, typing "ab" matches an airport named "Northfield"
                        // with code "ABX" only through the code test.
                        if (airport.nameAirport!!.lowercase(Locale.getDefault()).startsWith(
                                constraint.toString().lowercase(
                                    Locale.getDefault()
                                )
                            )

                        ) {
                            suggestions.add(airport)
                        } else if (airport.codeIataAirport!!
                                .lowercase(Locale.getDefault())
                                .startsWith(constraint.toString().lowercase(Locale.getDefault()))
                        ) {
                            // This branch is reached only when the name did not match. So every
                            // airport needs a non-null name, and it also needs a non-null code
                            // whenever the name test fails.
                            suggestions.add(airport)
                        }
                    }
                    results.values = suggestions
                    results.count = suggestions.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                mAirports.clear()
                // As in the airline adapter, matches replace the shown rows and a change is
                // notified. A null constraint brings the full list back and invalidates. A
                // non-null constraint with no matches leaves the list empty and sends no notice.
                if (results != null && results.count > 0) {
                    // we have filtered results
                    for (aObject in results.values as ArrayList<*>) {
                        mAirports.add(aObject as Airport)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mAirports.addAll(mAirportsAll)
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
