/*
 * Mutable history record; the constructor takes translatedTo before translatedFrom.
 */
package com.example.flighttracker.classes

class TranslateHistoryClass(
    var text: String,
    var translation: String,
    var translatedTo: String,
    var translatedFrom: String) {
}
