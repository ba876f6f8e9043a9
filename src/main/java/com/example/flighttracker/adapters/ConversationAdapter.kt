/*
 * Binds a caller-owned list of ConversationClass items to rows that each carry both bubbles,
 * showing one and hiding the other per item.
 */
package com.example.flighttracker.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.classes.ConversationClass
import com.example.flighttracker.databinding.ConversationItemBinding

/**
 * The conversation transcript: each entry shows what was said and its translation, in the right
 * bubble when it came from the right-hand ("to") side and in the left bubble otherwise.
 */
class ConversationAdapter(
    private val activity: Activity,
    private val list: ArrayList<ConversationClass>
) : RecyclerView.Adapter<ConversationAdapter.ConversationHolder>() {

    inner class ConversationHolder(val binding: ConversationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationHolder {
        /**
         * Inflated with attachToParent false; RecyclerView attaches the row itself.
         */
        return ConversationHolder(
            ConversationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Both bubbles' visibility is set on every bind because holders are reused; a row recycled
     * from a right-side item would otherwise keep its right bubble visible beside the left one.
     */
    override fun onBindViewHolder(holder: ConversationHolder, position: Int) {
        val item = list[position]
        holder.binding.apply {
            if (item.isRight) {
                llConversationRight.visibility = View.VISIBLE
                llConversationLeft.visibility = View.GONE
                textViewCRText.text = item.text
                textViewCRTranslation.text = item.translation
            } else {
                llConversationLeft.visibility = View.VISIBLE
                llConversationRight.visibility = View.GONE
                textViewCLText.text = item.text
                textViewCLTranslation.text = item.translation
            }
        }
    }

    /**
     * The count reads the list live, so after the caller changes the list the adapter must be
     * notified.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
