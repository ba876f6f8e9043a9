package com.example.flighttracker.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.databinding.PhraseBookMainItemBinding
import com.example.flighttracker.objects.Misc
import org.json.JSONObject
import java.util.Locale

/**
 * The phrase book: one row per phrase of the source language (the keys of its phrase JSON, in
 * order). PhraseBookFragment loads the target language's JSON the same way and pairs the two by
 * position, so the translation of row i is the target JSON's i-th key. A tap expands the row to
 * show it under the phrase; a second tap folds it again.
 */
class PhraseBookMainAdapter(
    private val list: ArrayList<String>,
    private val activity: Activity
) : RecyclerView.Adapter<PhraseBookMainAdapter.PhraseHolder>() {

    /** Rows that show their translation. */
    private val expanded = HashSet<Int>()

    inner class PhraseHolder(val binding: PhraseBookMainItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseHolder {
        return PhraseHolder(
            PhraseBookMainItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PhraseHolder, position: Int) {
        val phrase = list[position]
        val translation = if (position in expanded) translationAt(position) else null
        holder.binding.apply {
            tvPhraseBookMainItem.text = if (translation != null) "$phrase\n$translation" else phrase
            imgPhraseMainItemIcon.setImageResource(
                if (translation != null) R.drawable.arrow_up else R.drawable.arrow_bottom
            )
            clMain.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if (pos in expanded) {
                    expanded.remove(pos)
                    notifyItemChanged(pos)
                } else if (Misc.canWeProceed && translationAt(pos) != null) {
                    expanded.add(pos)
                    notifyItemChanged(pos)
                } else {
                    val language = Locale(Misc.getLanguageTo(activity)).displayName
                    Toast.makeText(
                        activity,
                        "Sorry! $language is not available in phrasebook yet.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The target language's phrase at [position], from the JSON PhraseBookFragment cached under
     * the language code; null while it is not loaded or has no phrase there.
     */
    private fun translationAt(position: Int): String? {
        return try {
            val json = activity.getSharedPreferences("SavedLanguages", Context.MODE_PRIVATE)
                .getString(Misc.getLanguageTo(activity), null) ?: return null
            val keys = JSONObject(json).keys().asSequence().toList()
            keys.getOrNull(position)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
