/*
 * Room DAO for the district table, offering a bulk insert, a full delete, a replace that wipes and
 * then refills the table, and a per-division lookup sorted by name.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.delivery3.DistrictData

/**
 * Districts table DAO
 */
@Dao
interface DistrictDao {

    @Insert
    @Transaction
    suspend fun insertAll(districts: List<DistrictData>): List<Long>

    @Query("Delete From district")
    suspend fun deleteAllDistricts(): Int

    /**
     * Clears the table, then inserts the given districts
     */
    @Transaction
    suspend fun replaceAll(districts: List<DistrictData>): List<Long> {
        // Runs in the same transaction as the insert, so a failed insert also rolls back this
        // delete.
        deleteAllDistricts()
        return insertAll(districts)
    }

    @Query("Select * from district Where division_id=:division Order by name")
    suspend fun getByDivision(division: Int): List<DistrictData>

}
