/*
 * Room access to the city table provides a name-sorted observable list, an observable lookup by
 * IATA code, and a suspend insert and clear-all.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.City

@Dao
interface CityDao {
    @Query("SELECT * FROM city_table ORDER BY name ASC")
    fun readAllCities() : LiveData<List<City>>

    @Query("SELECT * FROM city_table WHERE iata = :code")
    fun getCityByIataCode(code: String) : LiveData<City>

    /**
     * IGNORE skips a city whose primary key already exists and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addCity(city: City)

    @Query("DELETE FROM city_table")
    suspend fun deleteAllCities()
}
