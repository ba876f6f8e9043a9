/*
 * Room access to Populated_Table reads all rows as an unordered observable list.
 */
package com.example.flighttracker.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.flighttracker.models.PopulatedTable

@Dao
interface PopulatedTableDao {
    @Query("SELECT * FROM Populated_Table")
    fun readAllPopulatedTables() : LiveData<List<PopulatedTable>>

    /**
     * REPLACE overwrites a row with the same primary key, so adding an entry again updates it
     * instead of skipping it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPopulatedTable(obj: PopulatedTable)
}
