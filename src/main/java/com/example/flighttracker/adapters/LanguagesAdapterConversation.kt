package com.example.flighttracker.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.databinding.LanguagesListBinding
import com.example.flighttracker.objects.Misc
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale

/**
 * The language picker inside the conversation and phrase-book bottom sheets. The list holds ML Kit
 * language codes. A tap stores the code on the side being picked (Misc.isLngTo: the target side)
 * and collapses the sheet, whose collapse callback then refreshes the screen.
 */
class LanguagesAdapterConversation(
    private var list: ArrayList<String>,
    private val activity: Activity,
    private val bottomSheetId: Int,
    private val rootView: View
) : RecyclerView.Adapter<LanguagesAdapterConversation.LanguageHolder>(), Filterable {

    /** The full list; every search filters this one. */
    private val allLanguages: ArrayList<String> = list
    private var speak: TextToSpeech? = null

    /** Shuts the speech engine down once the list leaves the window; it is made again on the next tap. */
    private val detachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            releaseSpeech()
        }
    }

    private fun releaseSpeech() {
        speak?.shutdown()
        speak = null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(detachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(detachListener)
        releaseSpeech()
    }

    inner class LanguageHolder(val binding: LanguagesListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(
            LanguagesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val code = list[position]
        val name = Locale(code).displayName
        holder.binding.apply {
            flagView.setImageResource(Misc.getFlag(activity, code))
            languageName.text = name
            // No language is reserved for pro users.
            textViewPremium.visibility = View.GONE
            btnSpeakTranslation.setOnClickListener { speak(name, code) }
            lngLayoutActivity.setOnClickListener {
                if (Misc.isLngTo) {
                    Misc.setLanguageTo(activity, code)
                } else {
                    Misc.setLanguageFrom(activity, code)
                }
                rootView.findViewById<View>(bottomSheetId)?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /** Says the language's name, in that language when the engine has it. */
    private fun speak(text: String, code: String) {
        val engine = speak
        if (engine != null) {
            engine.language = Locale(code)
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            return
        }
        speak = TextToSpeech(activity) { status ->
            if (status != TextToSpeech.ERROR) {
                speak?.language = Locale(code)
                speak?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    /** Matches the language's name or code; an empty or null query gives the full list. */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
                val filtered = if (query.isEmpty()) allLanguages else ArrayList(allLanguages.filter {
                    it.lowercase(Locale.getDefault()).contains(query) ||
                            Locale(it).displayName.lowercase(Locale.getDefault()).contains(query)
                })
                val results = FilterResults()
                results.values = filtered
                results.count = filtered.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                list = (results?.values as? ArrayList<String>) ?: allLanguages
                notifyDataSetChanged()
            }
        }
    }
}
