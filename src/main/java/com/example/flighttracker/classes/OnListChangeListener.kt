/*
 * Callback pair for list changes; removal has an empty default, so implementers must supply only
 * the addition handler.
 */
package com.example.flighttracker.classes

interface OnListChangeListener<T> {
    fun onListValuesAdded(addedValues: List<T>)
    fun onListValuesRemoved(removedValues: List<T>) {}
}
