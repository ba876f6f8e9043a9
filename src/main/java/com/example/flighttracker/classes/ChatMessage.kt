/*
 * Holds one chat entry: a message text that can be changed and a fixed isUser flag.
 */
package com.example.flighttracker.classes

data class ChatMessage(var message: String, val isUser: Boolean)
