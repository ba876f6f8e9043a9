/*
 * Extends SQLiteOpenHelper and passes the given context, file name, schema version and OpenParams
 * straight to the framework constructor.
 */
package com.example.flighttracker.classes

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabase.OpenParams
import android.database.sqlite.SQLiteOpenHelper

/**
 * The framework constructor that takes OpenParams needs API level 28 or higher.
 */
class DBHelper(context: Context?, name: String?, version : Int, openParams : OpenParams) : SQLiteOpenHelper(context, name, version, openParams){

    override fun onCreate(db: SQLiteDatabase?){
        TODO("Not yet implemented")

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        TODO("Not yet implemented")
    }

}
