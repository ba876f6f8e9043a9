/*
 * Shows a list of countries as rows with a flag image and the capital's name, and hands the
 * capital to the callback when a row is tapped. A speaker icon on each row reads the capital aloud
 * through one TextToSpeech engine. The adapter creates that engine on first bind and shuts it down
 * when it is detached from the RecyclerView. The filter searches tempCities, the list given at
 * construction, and publishes its matches into arr. Binding and the item count read arr.
 */
package com.example.flighttracker.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blongho.country_data.Country
import com.bumptech.glide.Glide
import com.example.flighttracker.R
import com.example.flighttracker.interfaces.FamousCitiesInterface
import java.util.Locale

class FamousCitiesAdapter(
    private val activity: Activity,
    private var arr: MutableList<Country>,
    private val callback: FamousCitiesInterface
) : RecyclerView.Adapter<FamousCitiesAdapter.CityHolder>(), Filterable {

    /**
     * This holds the same list object as arr, not a copy. publishResults replaces only arr, so
     * every query searches the full starting list and a broader query can bring back rows an
     * earlier one hid.
     */
    private var tempCities  = arr
    private var speak: TextToSpeech? = null

    class CityHolder(itemView: View) : ViewHolder(itemView) {
        val flagView: ImageView = itemView.findViewById(R.id.flagView)
        val cityName: TextView = itemView.findViewById(R.id.languageName)
        val llCity: LinearLayout = itemView.findViewById(R.id.lngLayoutActivity)
        val btnSpeakTranslation: ImageView = itemView.findViewById(R.id.btnSpeakTranslation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        return CityHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.languages_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        Glide.with(activity).load(arr[position].flagResource).into(holder.flagView)
        holder.cityName.text = arr[position].capital

        // One engine serves all rows. After onDetachedFromRecyclerView clears it, the next bind
        // creates a new one.
        if (speak == null) funSpeak()

        holder.btnSpeakTranslation.setOnClickListener {
                // speak was assigned by funSpeak no later than this bind, so it is non-null by the
                // time a click arrives.
                speak!!.speak(arr[position].capital, TextToSpeech.QUEUE_FLUSH, null)
        }
        holder.llCity.setOnClickListener {
            callback.onClick(arr[position].capital)
        }

    }
    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Frees the engine's resources. Setting the field to null makes the next bind build a
        // fresh engine instead of using a shut-down one.
        speak?.shutdown()
        speak = null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position returns its own view type, so RecyclerView only reuses a holder for the
        // same position.
        return position
    }

    private fun funSpeak() {
        speak = TextToSpeech(
            activity
        ) {
            // The init listener runs after the constructor has returned, so speak is set by then.
            // On any status other than ERROR, the language is set to English. On ERROR the adapter
            // only logs.
            if (it != TextToSpeech.ERROR) {
                speak?.language = Locale.ENGLISH
            } else {
                Log.d("logKey", "-1")
            }
        }
    }
    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val matches: MutableList<Country> = ArrayList()
                for (c in tempCities) {
                    // Matching is a case-insensitive substring test on the capital, so "AR"
                    // matches "Paris". A null constraint matches nothing and gives an empty list.
                    // An empty constraint matches every country, because every string contains "".
                    if (constraint != null && c.capital.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        matches.add(c)
                    }
                }
                results.values = matches
                results.count = matches.size
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                // The matches replace the displayed list as a whole, and a full refresh redraws
                // every row.
                arr = results?.values as MutableList<Country>
                notifyDataSetChanged()
            }

        }
    }
}
