/*
 * Single no-argument method returning a Boolean, for implementers to answer a back press.
 */
package com.example.flighttracker.interfaces

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
