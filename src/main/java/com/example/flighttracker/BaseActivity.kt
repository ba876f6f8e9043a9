/*
 * Open AppCompatActivity subclass with no members, extended by the language screen.
 */
package com.example.flighttracker

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity:AppCompatActivity()
