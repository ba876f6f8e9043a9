/*
 * Feeds a filterable suggestion list of airlines and shows each airline's name in an inflated row.
 * It keeps two private copies of the input list. One stays whole and is the source for matching.
 * The other holds the rows currently shown, and getCount, getItem and getView read from it. The
 * filter from getFilter collects name-prefix matches from the whole copy, and publishResults
 * rewrites the shown copy and then notifies the view.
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
import com.example.flighttracker.models.Airline
import java.util.Locale

class AirlineArrayAdapter(context: Context, resource: Int, airlines: List<Airline>) :
    ArrayAdapter<Airline>(context, resource, airlines) {
    private val mContext = context
    private val mLayoutResourceId = resource
    /**
     * Rows currently shown; publishResults clears and refills it, so the count and the positions
     * change after each filter pass.
     */
    private val mAirlines: MutableList<Airline> = ArrayList<Airline>(airlines)
    /**
     * Unfiltered copy that every filter pass scans; publishResults copies from it but nothing in
     * this class changes it after construction.
     */
    private val mAirlinesAll: MutableList<Airline> = ArrayList<Airline>(airlines)

    override fun getCount(): Int {
        return mAirlines.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Airline {
        return mAirlines[position]
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var result = convertView
        try {
            if (result == null) {
                // The context is cast to Activity to inflate, so the adapter must be built with an
                // Activity context; any exception while building or filling the row is caught
                // below and only printed.
                val inflater: LayoutInflater = (mContext as Activity).layoutInflater
                result = inflater.inflate(mLayoutResourceId, parent, false)
            }
            val airline: Airline = getItem(position)
            // The row layout must contain text_view_list_item; a recycled view is reused as it is
            // and only its text is replaced.
            val name = result?.findViewById<View>(R.id.text_view_list_item) as TextView
            name.text = airline.nameAirline
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result!!
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // Gives the text placed in the input field when a suggestion is chosen, which is
                // the airline name.
                return (resultValue as Airline).nameAirline.toString()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val suggestions: MutableList<Airline> = ArrayList<Airline>()
                if (constraint != null) {
                    for (airline in mAirlinesAll) {
                        // Case-insensitive prefix test using the default locale: typing "al"
                        // matches "Alpha Air" because "alpha air" starts with "al", but it does
                        // not match "Beta Alpha". Because of the !!, every airline must have a
                        // non-null name.
                        if (airline.nameAirline!!.lowercase(Locale.getDefault()).startsWith(
                                constraint.toString().lowercase(
                                    Locale.getDefault()
                                )
                            )
                        ) {
                            suggestions.add(airline)
                        }
                    }
                    results.values = suggestions
                    results.count = suggestions.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                mAirlines.clear()
                // There are three outcomes. If there are matches, they replace the shown list and
                // a change is notified. If the constraint is null, the full list comes back and
                // the data is invalidated. If the constraint is non-null but nothing matched, the
                // list stays empty and neither notification is sent.
                if (results != null && results.count > 0) {
                    // we have filtered results
                    for (item: Any in results.values as java.util.ArrayList<out Any>) {
                        // Copies each match into the shown list, casting it back from the untyped
                        // FilterResults values.
                        mAirlines.add(item as Airline)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mAirlines.addAll(mAirlinesAll)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

}
