/*
 * Room DAO for ApplicantInfo rows, which can insert one row, fetch or delete a row by id, or clear
 * the table.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.dalberen.ApplicantInfo

@Dao
interface ParcelDao {

    @Insert
    suspend fun insert(applicantInfo: ApplicantInfo)

    @Query("Delete From ApplicantInfo")
    suspend fun deleteAll()

    @Query("Select * From ApplicantInfo Where id =:id")
    suspend fun getById(id: Int): ApplicantInfo

    /**
     * An id that matches no row simply deletes nothing.
     */
    @Query("Delete From ApplicantInfo Where id =:id")
    suspend fun deleteById(id: Int)
}
