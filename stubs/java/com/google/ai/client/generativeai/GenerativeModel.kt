// Stand-in for the Google AI client SDK's GenerativeModel (not served here): no model; a plain reply built from the prompt's last "User:" turn.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.GenerateContentResponse

class GenerativeModel(modelName: String, apiKey: String) {

    /** Answers locally and at once; nothing is sent anywhere. */
    suspend fun generateContent(prompt: String): GenerateContentResponse =
        GenerateContentResponse(reply(prompt))

    private fun reply(prompt: String): String {
        val marker = prompt.lastIndexOf("User:")
        val question = (if (marker >= 0) prompt.substring(marker + 5) else prompt).trim()
        val turns = Regex("(?m)^User:").findAll(prompt).count()
        val flight = Regex("\\b([A-Za-z]{2}|[A-Za-z]\\d|\\d[A-Za-z])\\d{1,4}\\b").find(question)?.value
        return when {
            question.isEmpty() -> "Please type a question about your trip."
            Regex("^(hi|hello|hey)\\b", RegexOption.IGNORE_CASE).containsMatchIn(question) ->
                "Hello! Ask me about flights, airports or travel." +
                    if (turns > 1) " This is message $turns of our chat." else ""
            flight != null ->
                "You asked about flight ${flight.uppercase()}. I work offline and have no live " +
                    "data; search for it in the app to see its status."
            else ->
                "You asked: \"$question\" (${question.split(Regex("\\s+")).size} words). I work " +
                    "offline and cannot look this up; the app's flight, airport and weather screens have live data."
        }
    }
}
