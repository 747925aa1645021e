package com.bd.deliverytiger.app.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.DistrictDao
import app.dao.ItemDao
import app.dao.ParcelDao
import app.delivery3.DistrictData
import push.notification.FcmData

/**
 * The app's Room database: stored notifications (FcmData), districts (DistrictData) and the loan
 * survey draft (table loan_survey, read and written by DalbeRenDao).
 * AppDatabase_Impl holds the schema (version 6) and the DAO instances.
 */
@Database(
    entities = [FcmData::class, DistrictData::class],
    version = 6,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun itemDao(): ItemDao

    abstract fun districtDao(): DistrictDao

    abstract fun parcelDao(): ParcelDao

    /** Deletes every row of the three tables in one transaction, then compacts the file. */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            db.beginTransaction()
            db.execSQL("DELETE FROM `notification_table`")
            db.execSQL("DELETE FROM `district_table`")
            db.execSQL("DELETE FROM `loan_survey`")
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }
}
