/*
 * Immutable record of one translated line, its language pair and an isRight flag.
 */
package com.example.flighttracker.classes

data class ConversationClass(
    val text: String,
    val translation: String,
    val translatedFrom: String,
    val translatedTo: String,
    val isRight: Boolean
)
