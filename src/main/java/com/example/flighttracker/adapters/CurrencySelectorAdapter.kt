/*
 * Shows a list of countries as currency rows with flag, symbol and code, lets the user pick one,
 * and can speak a code aloud. Rows bind from arrCountry, and a tap stores the code through Misc as
 * either the "to" or the "from" currency before telling the callback. The filter matches against
 * tempCountries and publishes by swapping arrCountry for the matches and redrawing. One
 * TextToSpeech engine is built on the first bind, shared by every row, and shut down when the
 * adapter leaves its RecyclerView.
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

import com.blongho.country_data.Country
import com.bumptech.glide.Glide
import com.example.flighttracker.R
import com.example.flighttracker.interfaces.CurrencySelectorInterface
import com.example.flighttracker.objects.Misc

import java.util.Locale

class CurrencySelectorAdapter(
    private var arrCountry: ArrayList<Country>,
    private val activity: Activity,
    private val callback: CurrencySelectorInterface,
) : RecyclerView.Adapter<CurrencySelectorAdapter.CurrencyHolder>(), Filterable {

    /**
     * Keeps the list given to the constructor, because filtering reassigns arrCountry instead of
     * editing it.
     */
    val tempCountries: ArrayList<Country>
    /**
     * Null until the first bind and again after detach.
     */
    var speak: TextToSpeech? = null

    init {
        this.tempCountries = arrCountry
    }

    class CurrencyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val flagView: ImageView = itemView.findViewById(R.id.flagView)
        val llCurrencyItem: LinearLayout = itemView.findViewById(R.id.llCurrencyItem)
        val currencySymbol: TextView = itemView.findViewById(R.id.currencySymbol)
        val currencyName: TextView = itemView.findViewById(R.id.currencyName)
        val btnSpeak: ImageView = itemView.findViewById(R.id.btnSpeakTranslation)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.currency_item, parent, false)
        return CurrencyHolder(inflatedView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CurrencyHolder, position: Int) {
        holder.llCurrencyItem.tag = arrCountry[position]

        holder.currencySymbol.text = arrCountry[position].currency.symbol
        holder.currencyName.text = arrCountry[position].currency.code

        Glide.with(activity)
            .load(arrCountry[position].getFlagResource())
            .into(holder.flagView)

        // Returns at once when an engine already exists, so only the first bind builds one.
        funSpeak()

        holder.btnSpeak.setOnClickListener {
            // QUEUE_FLUSH drops any speech still pending, so only the most recently tapped code is
            // heard.
            speak!!.speak(arrCountry[position].currency.code, TextToSpeech.QUEUE_FLUSH, null)
        }

        holder.llCurrencyItem.setOnClickListener {
            // When Misc.isCurrencyTo() is true the code goes to setCurrencyTo, otherwise to
            // setCurrencyFrom. callback.onClick runs only after the code has been saved.
            if (Misc.isCurrencyTo()) {
                Misc.setCurrencyTo(activity, arrCountry[position].currency.code)
            } else {
                Misc.setCurrencyFrom(activity, arrCountry[position].currency.code)
            }
            callback.onClick()
        }

        Misc.zoomInView(holder.llCurrencyItem, activity, 250)
    }

    override fun getItemCount(): Int {
        return arrCountry.size
    }

    /**
     * Clearing speak lets a later bind build a fresh engine through funSpeak.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        speak?.shutdown()
        speak = null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun funSpeak() {
        // An engine is created on the first bind after the list takes this adapter. The click
        // handler on every row uses that one.
        if (speak != null) return
        // The init listener fires after the constructor returns, so speak is checked again, since
        // detach may have cleared it in between. The language is set only when status is not
        // ERROR.
        speak = TextToSpeech(activity) { status ->
            if (status != TextToSpeech.ERROR) {
                if (speak != null) {
                    speak!!.language = Locale.ENGLISH
                }
            } else {
                Log.d("logKey", "-1")
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. For example, with the constraint "eu" and a
             * list holding EUR and USD, the result is [EUR] with count 1.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val tempList = ArrayList<Country>()
                // Filtering always starts again from the full list
                for (c in tempCountries) {
                    // Code and constraint are both lowercased, so "us" and "US" match USD. A null
                    // constraint gives an empty list.
                    if (constraint != null && c.currency.code.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        tempList.add(c)
                        Log.d("logKey",c.currency.code)
                    }
                }
                filterResults.values = tempList
                filterResults.count = tempList.size
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter runs this on the UI thread. Only arrCountry is replaced and tempCountries
                // stays intact, so a later search still sees every country.
                arrCountry = results!!.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }
    }
}
