/*
 * Declares the Room database and its DAO accessors, and hands out one shared instance through
 * getDatabase. The first call builds the database inside a lock on the companion object, and later
 * calls return the cached INSTANCE without taking the lock. Each ViewModel fetches its DAO from
 * this instance.
 */
package com.example.flighttracker.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.flighttracker.dao.AirlineDao
import com.example.flighttracker.dao.AirportDao
import com.example.flighttracker.dao.CityDao
import com.example.flighttracker.dao.CountryDao
import com.example.flighttracker.dao.HistoryFlightsDao
import com.example.flighttracker.dao.MyFlightsDao
import com.example.flighttracker.dao.PopulatedTableDao

abstract class FlightTrackerDatabase : RoomDatabase() {
    abstract fun populatedTableDao(): PopulatedTableDao
    abstract fun favouriteFlightsDao(): MyFlightsDao //abstract function
    abstract fun airportDao(): AirportDao //abstract function
    abstract fun cityDao(): CityDao
    abstract fun countryDao(): CountryDao
    abstract fun airlineDao(): AirlineDao
    abstract fun historyFlightsDao(): HistoryFlightsDao

    companion object {

        //singleton prevents multiple instances of database opening at the same time
        @Volatile
        private var INSTANCE: FlightTrackerDatabase? = null

        /**
         * Builds with the application context, so the cached instance holds no Activity. With
         * fallbackToDestructiveMigration, Room drops and recreates the tables when a schema
         * version change has no migration, so stored data is lost.
         */
        fun getDatabase(context: Context): FlightTrackerDatabase {
            //if INSTANCE is not null, then return it,
            //if it is, then create the database
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    FlightTrackerDatabase::class.java,
                    "flight_tracker_database"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
