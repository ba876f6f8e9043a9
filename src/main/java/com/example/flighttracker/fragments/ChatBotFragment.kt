package com.example.flighttracker.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flighttracker.R
import com.example.flighttracker.adapters.ChatBotAdapter
import com.example.flighttracker.ads.Ads
import com.example.flighttracker.classes.ChatMessage
import com.example.flighttracker.databinding.FragmentChatBotBinding
import com.example.flighttracker.objects.Misc
import com.google.ai.client.generativeai.GenerativeModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * This fragment allows users to interact with an AI chatbot powered by the Gemini API.
 * The chatbot processes user queries and provides responses while maintaining conversation context.
 * It also includes native ad support.
 */
class ChatBotFragment : Fragment() {

    private lateinit var binding: FragmentChatBotBinding
    private lateinit var chatAdapter: ChatBotAdapter
    private val chatMessages = mutableListOf<ChatMessage>()
    private var isChatRequestInprogress = false

    /**
     * Initializes the UI, sets up the chatbot interface, and binds click listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentChatBotBinding.inflate(layoutInflater, container, false)
        chatAdapter = ChatBotAdapter(requireContext(), chatMessages)

        /**
         * Loads and displays a native ad within the chatbot interface.
         */
        Ads.loadAndShowNativeAd(
            requireActivity(),
            null,
            Ads.adsData.chatBotNative,
            binding.nativeAdFrameLayout
        )

        /**
         * Configures the RecyclerView to display chat messages in a linear layout.
         */

        binding.rvChatBot.adapter = chatAdapter
        binding.rvChatBot.layoutManager = LinearLayoutManager(requireContext())

        /**
         * Handles the keyboard search action in the chat message input field,
         * sending the message or showing an error when the input is empty.
         */
        binding.etMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etMessage.text.toString() == "") {
                    binding.etMessage.error =
                        getString(R.string.please_write_a_prompt_to_send_message)
                } else {
                    actionSend()
                }
                true
            } else {
                false
            }
        }

        /**
         * Handles the send button click event, processing user input messages.
         */
        binding.btnSend.setOnClickListener {
            actionSend()
        }

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Enables or disables the send button based on whether the input message is empty.
             */
            override fun afterTextChanged(editable: Editable?) {
                // Only the tint changes; the button stays clickable and actionSend does the empty
                // check.
                if (binding.etMessage.text.toString() != "") {
                    binding.btnSend.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.blue
                    )
                } else {
                    binding.btnSend.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.btn_disable_color
                    )
                }
            }
        })
        return binding.root
    }

    /**
     * Processes and sends user input messages to the chatbot.
     */
    private fun actionSend() {

        // Only one request may be pending: the reply is written into whatever entry is last, so a
        // second send before it returns would put the reply in the wrong slot.
        if (isChatRequestInprogress) {
            Toast.makeText(requireActivity(), getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            return
        }

        val message = binding.etMessage.text.toString()
        // Whitespace-only input is dropped here without any error; the editor action only flags a
        // text that is exactly empty.
        if (!message.isBlank()) {

            /**
             * Displays the RecyclerView and adds the user message to the chat list.
             */
            binding.clIllustration.visibility = View.GONE
            binding.rvChatBot.visibility = View.VISIBLE
            // Set before the request starts and cleared in the response callback, which runs on
            // success and on failure alike.
            isChatRequestInprogress = true

            chatMessages.add(ChatMessage(message, true))
            chatAdapter.notifyItemInserted(chatMessages.size - 1)

            // The empty AI entry reserves the last position; the response callback fills it in
            // place through lastIndex.
            chatMessages.add(ChatMessage("", false))
            chatAdapter.notifyItemInserted(chatMessages.size - 1)
            binding.rvChatBot.scrollToPosition(chatMessages.size - 1)

            binding.etMessage.text.clear()

            callPrompt(message) { response ->
                isChatRequestInprogress = false
                activity?.runOnUiThread {
                    // This is the placeholder added in actionSend; its text is trimmed of
                    // surrounding whitespace and newlines.
                    chatMessages[chatMessages.lastIndex].message = response.trim()
                    chatAdapter.notifyItemChanged(chatMessages.size - 1)
                }
            }
        }
    }

    /**
     * Sends user input messages to the Gemini API and retrieves the AI-generated response.
     */
    private fun callPrompt(inputText: String, onResponse: (String) -> Unit) {
        val model =
            GenerativeModel(modelName = "gemini-1.5-flash", apiKey = Misc.geminiApiKey)
        /**
         * Constructs the conversation history for maintaining context.
         */

        val conversationHistory = StringBuilder()

        // This runs after actionSend has added the new user message and the empty placeholder, so
        // both are left out of this history. Each entry becomes one line, e.g. "User: hi\nAI:
        // hello\n".
        for (msg in chatMessages.dropLast(2)) {
            if (msg.isUser) {
                conversationHistory.append("User: ${msg.message}\n")
            } else {
                conversationHistory.append("AI: ${msg.message}\n")
            }
        }

        val fullPrompt = "$conversationHistory\nUser: $inputText"

        // generateContent is a suspend call, so it is launched in a main-thread coroutine; any
        // exception becomes a reply text so the placeholder is filled and the flag is cleared
        // either way.
        MainScope().launch {
            try {
                val response = model.generateContent(fullPrompt)
                // text is nullable; a null becomes an empty reply.
                onResponse(response.text.orEmpty())
            } catch (e: Exception) {
                onResponse("Failed to get response: ${e.message}")
            }
        }
    }
}
