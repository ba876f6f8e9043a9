/*
 * Renders a chat transcript in a RecyclerView and styles each row by sender. A bot message with
 * blank text is shown as a loading animation instead of its text, so an empty bot entry can serve
 * as a placeholder until its text is filled in and the row is rebound. Rows use their position as
 * both view type and item id.
 */
package com.example.flighttracker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.flighttracker.R
import com.example.flighttracker.classes.ChatMessage
import com.example.flighttracker.databinding.ItemChatMessageBinding

class ChatBotAdapter(
    private val context: Context,
    private val chatMessages: List<ChatMessage>,
) :
    RecyclerView.Adapter<ChatBotAdapter.ChatViewHolder>() {

    inner class ChatViewHolder(val binding: ItemChatMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding = ItemChatMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val message = chatMessages[position]
        holder.binding.tvMessage.text = message.message

        // For example, a bot message "" shows only the animation. A bot message "Hi" shows its
        // text. A user message "" still shows its empty text, because only bot rows get the
        // placeholder.
        if (!message.isUser && message.message.isBlank()) {
            holder.binding.animLoading.visibility = View.VISIBLE
            holder.binding.tvMessage.visibility = View.INVISIBLE
        } else {
            holder.binding.animLoading.visibility = View.INVISIBLE
            holder.binding.tvMessage.visibility = View.VISIBLE
        }

        // Bot rows never set the avatar visibility or tint back. Because each position has its own
        // view type, a holder bound here is only reused for the same position.
        if (message.isUser) {
            holder.binding.clImageView.visibility = View.INVISIBLE
            holder.binding.tvMessage.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.blue)
        }
    }

    /**
     * Each position becomes its own view type, so the recycler pool never hands a holder from one
     * position to another. A list of n messages can create up to n types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * This id only matters when stable ids are enabled. Because it is the position, a message's id
     * changes when messages are inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return chatMessages.size
    }
}
