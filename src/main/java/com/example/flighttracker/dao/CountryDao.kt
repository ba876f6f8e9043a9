/*
 * Room access to the country table offers observable reads, a lookup by ISO2 code and suspend
 * writes.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.Country

@Dao
interface CountryDao {
    @Query("SELECT * FROM country_table ORDER BY name ASC")
    fun readAllCountries() : LiveData<List<Country>>

    /**
     * The LiveData holds null when no row has this code.
     */
    @Query("SELECT * FROM country_table WHERE iso2 = :code")
    fun getCountryByIso2code(code: String) : LiveData<Country>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addCountry(country: Country)

    /**
     * This removes every row, which the observable reads then report as an empty list.
     */
    @Query("DELETE FROM country_table")
    suspend fun deleteAllCountries()

}
