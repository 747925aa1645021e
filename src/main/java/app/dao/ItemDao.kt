/*
 * Room DAO for stored push-notification rows in fcm_data, offering a newest-first stream, a
 * single-row insert and update, and deletes by id or of every row.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import push.notification.FcmData

@Dao
interface ItemDao {

    /**
     * Room re-emits the whole list, ordered by createAt descending, each time fcm_data changes.
     */
    @Query("SELECT * FROM fcm_data ORDER BY createAt DESC")
    fun observeAll(): Flow<List<FcmData?>?>?

    @Query("Delete From fcm_data Where id =:itemId")
    suspend fun deleteById(itemId: Int): Int

    @Insert
    suspend fun insert(item: FcmData?): Long

    @Update
    suspend fun update(item: FcmData?): Int

    @Query("Delete From fcm_data")
    suspend fun deleteAll(): Int
}
