/*
 * Implements ParcelDao by hand on Room's SQLite helper rather than through generated queries.
 * Every method runs inside CoroutinesRoom.execute: writes pass true so they run in a transaction,
 * and the read passes false. insert builds one ContentValues row, first from the table's own
 * schema and then from the ApplicantInfo properties; getById maps one cursor row back, column by
 * column. The column names written in insert and read in getById must match the table, because
 * getColumnIndexOrThrow throws on an unknown column.
 */
package app.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.dalberen.ApplicantInfo
import java.util.concurrent.Callable

/**
 * ParcelDao over the loan_survey table, keyed by dalbeRenId. Only the columns whose names match an
 * ApplicantInfo property are written and read; every other NOT NULL column gets its empty value
 * ("" or 0), read from the table's own schema.
 */
class DalbeRenDao(private val database: RoomDatabase) : ParcelDao {

    override suspend fun insert(applicantInfo: ApplicantInfo) {
        CoroutinesRoom.execute(database, true, Callable {
            val db = database.openHelper.writableDatabase
            val values = ContentValues()
            db.query("PRAGMA table_info(`$TABLE`)").use { c ->
                while (c.moveToNext()) {
                    if (c.getInt(c.getColumnIndexOrThrow("notnull")) == 1) {
                        val name = c.getString(c.getColumnIndexOrThrow("name"))
                        // The type check is an exact match, so only a column declared TEXT gets
                        // ""; INTEGER, REAL or any other declared type gets 0.
                        if (c.getString(c.getColumnIndexOrThrow("type")) == "TEXT") values.put(name, "") else values.put(name, 0)
                    }
                }
            }
            // These puts come after the schema defaults and overwrite them for the named columns,
            // so this order must be kept.
            with(applicantInfo) {
                values.put("gender", gender)
                values.put("merchantName", merchantName)
                values.put("fatherName", fatherName)
                values.put("motherName", motherName)
                values.put("spouseName", spouseName)
                values.put("occupation", occupation)
                values.put("experience", experience)
                values.put("religion", religion)
                values.put("age", age)
                values.put("dateOfBirth", dateOfBirth)
                values.put("applicantPhotoUrl", applicantPhotoUrl)
                values.put("houseOwner", houseOwner)
                values.put("shopOwnership", shopOwnership)
                values.put("fullOfficeAddress", fullOfficeAddress)
                values.put("businessStartDate", businessStartDate)
                values.put("guarantorName", guarantorName)
                values.put("guarantorMobile", guarantorMobile)
                values.put("guarantorRelation", guarantorRelation)
                values.put("hasCreditCard", hasCreditCard)
                values.put("creditCardNumber", creditCardNumber)
                values.put("hasTin", hasTin)
                values.put("tinNumber", tinNumber)
                values.put("reqTenorMonth", reqTenorMonth)
                values.put("loanAmount", loanAmount)
                values.put("bankName", bankName)
                values.put("repayType", repayType)
                values.put("dalbeRenId", dalbeRenId)
                values.put("residenceLocation", residenceLocation)
                values.put("hasGuarantor", hasGuarantor)
                values.put("hasBankStatement", hasBankStatement)
            }
            // CONFLICT_REPLACE deletes any existing row that clashes on a unique or primary key
            // and then inserts, so saving the same survey again replaces it instead of failing.
            db.insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true, Callable {
            // Removes every survey row in one statement, inside a write transaction.
            database.openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
        })
    }

    /**
     * Only the first matching row is read. When no row matches, check throws
     * IllegalStateException, so callers must expect that instead of a null.
     */
    override suspend fun getById(id: Int): ApplicantInfo = CoroutinesRoom.execute(database, false, Callable {
        database.openHelper.readableDatabase
            .query("SELECT * FROM `$TABLE` WHERE dalbeRenId = ?", arrayOf<Any>(id)).use { c ->
                check(c.moveToFirst()) { "No loan survey with dalbeRenId $id" }
                // Maps SQL NULL to "", so none of the text properties filled here is ever null.
                fun text(col: String) = c.getColumnIndexOrThrow(col).let { if (c.isNull(it)) "" else c.getString(it) }
                fun int(col: String) = c.getInt(c.getColumnIndexOrThrow(col))
                ApplicantInfo().apply {
                    gender = text("gender")
                    merchantName = text("merchantName")
                    fatherName = text("fatherName")
                    motherName = text("motherName")
                    spouseName = text("spouseName")
                    occupation = text("occupation")
                    experience = int("experience")
                    religion = text("religion")
                    age = text("age")
                    dateOfBirth = text("dateOfBirth")
                    applicantPhotoUrl = text("applicantPhotoUrl")
                    houseOwner = text("houseOwner")
                    shopOwnership = text("shopOwnership")
                    fullOfficeAddress = text("fullOfficeAddress")
                    businessStartDate = text("businessStartDate")
                    guarantorName = text("guarantorName")
                    guarantorMobile = text("guarantorMobile")
                    guarantorRelation = text("guarantorRelation")
                    // Flags are stored as integers, and any nonzero value reads as true: 1 gives
                    // true, 0 gives false.
                    hasCreditCard = int("hasCreditCard") != 0
                    creditCardNumber = text("creditCardNumber")
                    hasTin = int("hasTin") != 0
                    tinNumber = text("tinNumber")
                    reqTenorMonth = int("reqTenorMonth")
                    // loanAmount is the one column read as a double rather than text or int.
                    loanAmount = c.getDouble(c.getColumnIndexOrThrow("loanAmount"))
                    bankName = text("bankName")
                    repayType = text("repayType")
                    dalbeRenId = int("dalbeRenId")
                    residenceLocation = text("residenceLocation")
                    hasGuarantor = int("hasGuarantor") != 0
                    hasBankStatement = int("hasBankStatement") != 0
                }
            }
    })

    override suspend fun deleteById(id: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            // The id is bound as a parameter. If no row has that dalbeRenId, nothing is deleted
            // and no error is raised.
            database.openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE` WHERE dalbeRenId = ?", arrayOf<Any>(id))
        })
    }

    private companion object {
        /**
         * Every statement quotes this name in backticks.
         */
        const val TABLE = "loan_survey"
    }
}
