/*
 * One no-argument onClick callback for implementers to react to a click.
 */
package com.example.flighttracker.interfaces

interface CurrencySelectorInterface {
    fun onClick()
}
