/*
 * Bundles a dashboard entry's title, image resource, target class and intent extra.
 */
package com.example.flighttracker.data

import android.content.Context

data class DashboardItem (
    val context: Context,
    val cls: Class<*>,
    val title:String,
    val imageRes:Int,
    val intentExtra:String
)
