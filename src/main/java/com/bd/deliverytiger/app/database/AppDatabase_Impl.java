/*
 * Provides the runtime database class behind AppDatabase for three tables: notification_table,
 * district_table and loan_survey. createOpenHelper builds a RoomOpenHelper delegate that creates,
 * drops and validates those tables and writes the schema identity hash into room_master_table. It
 * then hands that delegate to the configured factory to obtain the SQLite open helper.
 * createInvalidationTracker registers the same three table names, so writes to them can notify
 * observers. Each of the three DAO getters creates its object lazily under a lock on the database
 * and caches it in a volatile field, so every later call returns the same instance.
 */
package com.bd.deliverytiger.app.database;

import android.content.Context;

import app.dao.DistrictDao;
import app.dao.DistrictDaoImpl;
import app.dao.ItemDao;
import app.dao.DalbeRenDao;
import app.dao.NotificationDao;
import app.dao.ParcelDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the abstract DAO getters of AppDatabase. mDatabase and mCallbacks, which the delegate
 * below reads and writes, are not declared here, so they are inherited fields shared with the base
 * class.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Start index for the callback loops in the delegate; only the loops use it.
   */
  public static final int ZERO = 0;

  /**
   * Cache behind itemDao(). It stays null until the first call. It is volatile so that a thread
   * that reads a non-null value outside the lock sees a fully built object.
   */
  public volatile NotificationDao notificationDao;

  /**
   * Cache behind districtDao(), filled once under the same lock and read without it afterwards.
   */
  public volatile DistrictDaoImpl districtDao;

  /**
   * Cache behind parcelDao(). It holds a DalbeRenDao, which is returned through the ParcelDao
   * type.
   */
  public volatile DalbeRenDao dalbeRenDao;

  /**
   * Builds the open helper whose delegate creates, drops and validates the
   * notification, district and loan survey tables and stores the schema
   * identity hash in room_master_table.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 given to the Delegate is the schema version. Of the two hash strings passed after the
    // delegate body, the first must equal the one inserted into room_master_table by
    // createAllTables. RoomOpenHelper compares the stored value with it when an existing database
    // is opened. Changing a table therefore means changing the CREATE statement, the matching
    // TableInfo block in onValidateSchema and the hashes together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The cast works only if the configured factory hands over a FrameworkSQLiteDatabase; any
        // other implementation throws ClassCastException before any table is created. Every
        // statement uses IF NOT EXISTS, so running this against a database that already has a
        // table leaves that table and its rows untouched.
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        // uid uses AUTOINCREMENT, so SQLite assigns each row a larger id than any used before,
        // even after deletes. When an insert omits created_at, SQLite fills it with the current
        // UTC time as text in the form YYYY-MM-DD HH:MM:SS.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `notification_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationType` TEXT, `title` TEXT, `body` TEXT, `imageUrl` TEXT, `bigText` TEXT, `productImage` TEXT, `status` TEXT, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // uid is the only key and is auto-assigned. districtId is an ordinary NOT NULL column with
        // no unique constraint, so several rows may carry the same districtId.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `district_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `districtId` INTEGER NOT NULL, `district` TEXT, `districtBng` TEXT, `areaType` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `postalCode` TEXT, `isCity` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isActiveForCorona` INTEGER NOT NULL, `isPickupLocation` INTEGER NOT NULL, `districtPriority` INTEGER NOT NULL, `nextDayAlertMessage` TEXT, `isDistrictOpenBox` INTEGER NOT NULL)");
        // dalbeRenId is the primary key without AUTOINCREMENT, so the caller supplies it.
        // Inserting a second row with an existing id violates the key unless the insert statement
        // itself carries a conflict clause. The NOT NULL columns reject a null from the entity
        // side.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `loan_survey` (`gender` TEXT NOT NULL, `merchantName` TEXT NOT NULL, `fatherName` TEXT NOT NULL, `motherName` TEXT NOT NULL, `spouseName` TEXT NOT NULL, `eduLevel` TEXT NOT NULL, `occupation` TEXT NOT NULL, `experience` INTEGER NOT NULL, `married` TEXT NOT NULL, `religion` TEXT, `age` TEXT NOT NULL, `nidNo` TEXT NOT NULL, `dateOfBirth` TEXT, `applicantPhotoUrl` TEXT NOT NULL, `ApplicantPhotoBackUrl` TEXT, `nidImageUrl` TEXT NOT NULL, `nidBackImageUrl` TEXT NOT NULL, `applicantSignatureUrl` TEXT, `electricBillPhotoUrl` TEXT, `applicantFamMem` TEXT NOT NULL, `presentAddHouseNo` TEXT NOT NULL, `presentAddRoadName` TEXT NOT NULL, `presentAddRoadNo` TEXT NOT NULL, `presentAddArea` TEXT NOT NULL, `presentAddPostOffice` TEXT NOT NULL, `presentPostalCode` TEXT, `isOwner` INTEGER NOT NULL, `houseOwner` TEXT, `durationOfLiving` INTEGER NOT NULL, `presentAddDistrictId` INTEGER NOT NULL, `presentAddThanaId` INTEGER NOT NULL, `permanentAddHouseNo` TEXT NOT NULL, `permanentAddRoadName` TEXT NOT NULL, `permanentAddRoadNo` TEXT NOT NULL, `permanentAddArea` TEXT NOT NULL, `permanentAddPostOffice` TEXT NOT NULL, `permanentPostalCode` TEXT, `permanentAddHouseOwnerName` TEXT NOT NULL, `permanentAddDistrictId` INTEGER NOT NULL, `permanentAddThanaId` INTEGER NOT NULL, `homeRentDocUrl` TEXT, `homeOwnership` TEXT NOT NULL, `shopOwnership` TEXT NOT NULL, `isLocalShop` INTEGER NOT NULL, `isBusinessFromHome` INTEGER, `officeOwnership` TEXT, `officeRentDocUrl` TEXT, `typeOfBusiness` TEXT, `fullOfficeAddress` TEXT, `businessStartDate` TEXT, `businessType` TEXT, `jointOwnershipUrl` TEXT, `hasTradeLicense` INTEGER NOT NULL, `tradeLicenseNo` TEXT NOT NULL, `tradeLicenseExpireDate` TEXT, `tradeLicenseImageUrl` TEXT NOT NULL, `guarantorName` TEXT, `guarantorMobile` TEXT, `guarantorFatherNm` TEXT, `guarantorMotherNm` TEXT, `guarantorDob` TEXT, `guarantorRelation` TEXT, `guarantorNidNo` TEXT, `guarantorPhotoUrl` TEXT, `guarantorNidFrontPhotoUrl` TEXT, `guarantorNidBackPhotoUrl` TEXT, `nomName` TEXT, `nomMobileNum` TEXT, `nomFatherNm` TEXT, `nomMotherNm` TEXT, `nomDob` TEXT, `nomRelation` TEXT, `nomineeNidNo` TEXT, `nomineePhotoUrl` TEXT, `nomNidFrontPhotoUrl` TEXT, `nomNidBackPhotoUrl` TEXT, `hasCreditCard` INTEGER NOT NULL, `creditCardNumber` TEXT NOT NULL, `cardHolder` TEXT NOT NULL, `cardLimit` TEXT, `hasTin` INTEGER NOT NULL, `tinNumber` TEXT NOT NULL, `tinImageUrl` TEXT NOT NULL, `isBankAccount` INTEGER NOT NULL, `companyBankAccName` TEXT NOT NULL, `companyBankAccNo` TEXT NOT NULL, `bankStatement` TEXT NOT NULL, `interestedAmount` REAL NOT NULL, `reqTenorMonth` INTEGER NOT NULL, `hasPreviousLoan` INTEGER NOT NULL, `loanAmount` REAL NOT NULL, `bankName` TEXT NOT NULL, `repayType` TEXT NOT NULL, `loanEmi` TEXT, `relationMarchent` TEXT NOT NULL, `courierWithDalbeRen` TEXT NOT NULL, `ecommerceWithDalbeRen` TEXT NOT NULL, `socialLinks` TEXT NOT NULL, `annualTotalIncome` REAL NOT NULL, `applicationDate` TEXT NOT NULL, `bankStatementUrl` TEXT, `basketValue` TEXT NOT NULL, `cibUploadedFormUrl` TEXT NOT NULL, `comments` TEXT NOT NULL, `famMem` TEXT NOT NULL, `isLoanDue` INTEGER NOT NULL, `dalbeRenId` INTEGER NOT NULL, `monthlyExp` TEXT NOT NULL, `monthlyOrder` TEXT NOT NULL, `monthlyTotalAverageSale` REAL NOT NULL, `monthlyTotalCodAmount` REAL NOT NULL, `othersIncome` REAL NOT NULL, `recommend` TEXT NOT NULL, `residenceLocation` TEXT NOT NULL, `transactionAmount` REAL NOT NULL, `courierUserId` INTEGER NOT NULL, `loanRepayType` TEXT NOT NULL, `otherIncomeSource` TEXT NOT NULL, `gasBillPhotoUrl` TEXT, `waterBillPhotoUrl` TEXT, `totalWealth` INTEGER, `noOfMaleEmployee` INTEGER, `noOfFemaleEmployee` INTEGER, `totalInventory` INTEGER, `salesReceipt` TEXT NOT NULL, `pickupLocations` TEXT NOT NULL, `stockHistory` TEXT, `monthlyTotalSaleCombined` INTEGER, `isUpdate` INTEGER NOT NULL, `hasGuarantor` INTEGER NOT NULL, `hasBankStatement` INTEGER NOT NULL, PRIMARY KEY(`dalbeRenId`))");
        // Bookkeeping table that holds the identity hash checked on later opens; it is not part of
        // the entity tables and is never dropped by dropAllTables.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id means that running this again overwrites the single
        // row instead of adding a second one. The hash literal must stay identical to the identity
        // hash argument passed to RoomOpenHelper.
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55c2ddde5ac74a7cc3f32fe8bc46ade6')");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before any user callback
        // runs, so the tracker is ready by the time a callback touches the database. The loop
        // reads the list size once, so a callback added during the loop is not run for this open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = ZERO, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps. It removes the full-text-search sync triggers so that they
        // are not left in place while tables change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Each registered callback has its onCreate invoked here. A
        // null entry in the list throws NullPointerException.
        if (mCallbacks != null) {
          for (int i = ZERO, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The same cast requirement as in createAllTables applies. IF EXISTS keeps a drop from
        // failing when a table is already absent. The three tables have no foreign keys between
        // them, so their drop order has no effect.
        FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
        frameworkDb.execSQL("DROP TABLE IF EXISTS `notification_table`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `district_table`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `loan_survey`");
        // After the drops, callbacks are only null-checked and not called.
        if (mCallbacks != null) {
          for (int i = ZERO, _size = mCallbacks.size(); i < _size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (0 when it is not part of the key), and its default value as text. For
        // example, uid gives INTEGER, true and 1, which matches "INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL". The map capacity equals the nine columns listed.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0, null, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsNotification.put("bigText", new TableInfo.Column("bigText", "TEXT", false, 0, null, 1));
        _columnsNotification.put("productImage", new TableInfo.Column("productImage", "TEXT", false, 0, null, 1));
        _columnsNotification.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // The expected default must match the DEFAULT text in the CREATE statement as SQLite
        // reports it. A table created without DEFAULT CURRENT_TIMESTAMP fails validation even
        // though all of its other columns match.
        _columnsNotification.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification_table", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices. A
        // missing table comes back with no columns, so the comparison below fails for it as well.
        final TableInfo _existingNotification = TableInfo.read(db, "notification_table");
        // The first table that differs ends validation, so a mismatch here means district_table
        // and loan_survey are not checked on this pass.
        if (! _infoNotification.equals(_existingNotification)) {
          // The false result carries the table name, the entity class and both schemas printed
          // side by side. RoomOpenHelper surfaces it as the error text, which makes the differing
          // column visible.
          return new RoomOpenHelper.ValidationResult(false, "notification_table(com.bd.deliverytiger.app.fcm.FCMData).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Fourteen columns, the same count as the map capacity. Only uid has key position 1.
        // districtId, for example, is NOT NULL (true) but has position 0 because it is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsDistrictTable = new HashMap<String, TableInfo.Column>(14);
        _columnsDistrictTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsDistrictTable.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsDistrictTable.put("districtBng", new TableInfo.Column("districtBng", "TEXT", false, 0, null, 1));
        _columnsDistrictTable.put("areaType", new TableInfo.Column("areaType", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsDistrictTable.put("isCity", new TableInfo.Column("isCity", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("isActiveForCorona", new TableInfo.Column("isActiveForCorona", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("isPickupLocation", new TableInfo.Column("isPickupLocation", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("districtPriority", new TableInfo.Column("districtPriority", "INTEGER", true, 0, null, 1));
        _columnsDistrictTable.put("nextDayAlertMessage", new TableInfo.Column("nextDayAlertMessage", "TEXT", false, 0, null, 1));
        _columnsDistrictTable.put("isDistrictOpenBox", new TableInfo.Column("isDistrictOpenBox", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrictTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrictTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrictTable = new TableInfo("district_table", _columnsDistrictTable, _foreignKeysDistrictTable, _indicesDistrictTable);
        final TableInfo _existingDistrictTable = TableInfo.read(db, "district_table");
        if (! _infoDistrictTable.equals(_existingDistrictTable)) {
          return new RoomOpenHelper.ValidationResult(false, "district_table(com.bd.deliverytiger.app.api.model.district.DistrictData).\n"
                  + " Expected:\n" + _infoDistrictTable + "\n"
                  + " Found:\n" + _existingDistrictTable);
        }
        // The capacity of 131 equals the number of columns put below. Nullability mirrors the
        // CREATE statement column by column: religion is false because its DDL reads TEXT without
        // NOT NULL, while gender is true because its DDL reads TEXT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDalbeRen = new HashMap<String, TableInfo.Column>(131);
        _columnsDalbeRen.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("merchantName", new TableInfo.Column("merchantName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("fatherName", new TableInfo.Column("fatherName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("motherName", new TableInfo.Column("motherName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("spouseName", new TableInfo.Column("spouseName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("eduLevel", new TableInfo.Column("eduLevel", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("married", new TableInfo.Column("married", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("age", new TableInfo.Column("age", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("nidNo", new TableInfo.Column("nidNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("applicantPhotoUrl", new TableInfo.Column("applicantPhotoUrl", "TEXT", true, 0, null, 1));
        // The name is matched exactly as written, with a capital A, just as it appears in the
        // CREATE statement.
        _columnsDalbeRen.put("ApplicantPhotoBackUrl", new TableInfo.Column("ApplicantPhotoBackUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nidImageUrl", new TableInfo.Column("nidImageUrl", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("nidBackImageUrl", new TableInfo.Column("nidBackImageUrl", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("applicantSignatureUrl", new TableInfo.Column("applicantSignatureUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("electricBillPhotoUrl", new TableInfo.Column("electricBillPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("applicantFamMem", new TableInfo.Column("applicantFamMem", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddHouseNo", new TableInfo.Column("presentAddHouseNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddRoadName", new TableInfo.Column("presentAddRoadName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddRoadNo", new TableInfo.Column("presentAddRoadNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddArea", new TableInfo.Column("presentAddArea", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddPostOffice", new TableInfo.Column("presentAddPostOffice", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("presentPostalCode", new TableInfo.Column("presentPostalCode", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("houseOwner", new TableInfo.Column("houseOwner", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("durationOfLiving", new TableInfo.Column("durationOfLiving", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddDistrictId", new TableInfo.Column("presentAddDistrictId", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("presentAddThanaId", new TableInfo.Column("presentAddThanaId", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddHouseNo", new TableInfo.Column("permanentAddHouseNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddRoadName", new TableInfo.Column("permanentAddRoadName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddRoadNo", new TableInfo.Column("permanentAddRoadNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddArea", new TableInfo.Column("permanentAddArea", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddPostOffice", new TableInfo.Column("permanentAddPostOffice", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("permanentPostalCode", new TableInfo.Column("permanentPostalCode", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("permanentAddHouseOwnerName", new TableInfo.Column("permanentAddHouseOwnerName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddDistrictId", new TableInfo.Column("permanentAddDistrictId", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("permanentAddThanaId", new TableInfo.Column("permanentAddThanaId", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("homeRentDocUrl", new TableInfo.Column("homeRentDocUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("homeOwnership", new TableInfo.Column("homeOwnership", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("shopOwnership", new TableInfo.Column("shopOwnership", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("isLocalShop", new TableInfo.Column("isLocalShop", "INTEGER", true, 0, null, 1));
        // One of the few nullable INTEGER columns. A null read from it cannot go into a primitive
        // field, so the entity side must use a boxed or nullable type for it.
        _columnsDalbeRen.put("isBusinessFromHome", new TableInfo.Column("isBusinessFromHome", "INTEGER", false, 0, null, 1));
        _columnsDalbeRen.put("officeOwnership", new TableInfo.Column("officeOwnership", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("officeRentDocUrl", new TableInfo.Column("officeRentDocUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("typeOfBusiness", new TableInfo.Column("typeOfBusiness", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("fullOfficeAddress", new TableInfo.Column("fullOfficeAddress", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("businessStartDate", new TableInfo.Column("businessStartDate", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("jointOwnershipUrl", new TableInfo.Column("jointOwnershipUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("hasTradeLicense", new TableInfo.Column("hasTradeLicense", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("tradeLicenseNo", new TableInfo.Column("tradeLicenseNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("tradeLicenseExpireDate", new TableInfo.Column("tradeLicenseExpireDate", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("tradeLicenseImageUrl", new TableInfo.Column("tradeLicenseImageUrl", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("guarantorName", new TableInfo.Column("guarantorName", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorMobile", new TableInfo.Column("guarantorMobile", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorFatherNm", new TableInfo.Column("guarantorFatherNm", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorMotherNm", new TableInfo.Column("guarantorMotherNm", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorDob", new TableInfo.Column("guarantorDob", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorRelation", new TableInfo.Column("guarantorRelation", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorNidNo", new TableInfo.Column("guarantorNidNo", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorPhotoUrl", new TableInfo.Column("guarantorPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorNidFrontPhotoUrl", new TableInfo.Column("guarantorNidFrontPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("guarantorNidBackPhotoUrl", new TableInfo.Column("guarantorNidBackPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomName", new TableInfo.Column("nomName", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomMobileNum", new TableInfo.Column("nomMobileNum", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomFatherNm", new TableInfo.Column("nomFatherNm", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomMotherNm", new TableInfo.Column("nomMotherNm", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomDob", new TableInfo.Column("nomDob", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomRelation", new TableInfo.Column("nomRelation", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomineeNidNo", new TableInfo.Column("nomineeNidNo", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomineePhotoUrl", new TableInfo.Column("nomineePhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomNidFrontPhotoUrl", new TableInfo.Column("nomNidFrontPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("nomNidBackPhotoUrl", new TableInfo.Column("nomNidBackPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("hasCreditCard", new TableInfo.Column("hasCreditCard", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("creditCardNumber", new TableInfo.Column("creditCardNumber", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("cardHolder", new TableInfo.Column("cardHolder", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("cardLimit", new TableInfo.Column("cardLimit", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("hasTin", new TableInfo.Column("hasTin", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("tinNumber", new TableInfo.Column("tinNumber", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("tinImageUrl", new TableInfo.Column("tinImageUrl", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("isBankAccount", new TableInfo.Column("isBankAccount", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("companyBankAccName", new TableInfo.Column("companyBankAccName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("companyBankAccNo", new TableInfo.Column("companyBankAccNo", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("bankStatement", new TableInfo.Column("bankStatement", "TEXT", true, 0, null, 1));
        // REAL columns hold the amounts. An entity field with a different SQLite affinity would
        // report a type other than REAL and fail the comparison.
        _columnsDalbeRen.put("interestedAmount", new TableInfo.Column("interestedAmount", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("reqTenorMonth", new TableInfo.Column("reqTenorMonth", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("hasPreviousLoan", new TableInfo.Column("hasPreviousLoan", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("loanAmount", new TableInfo.Column("loanAmount", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("repayType", new TableInfo.Column("repayType", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("loanEmi", new TableInfo.Column("loanEmi", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("relationMarchent", new TableInfo.Column("relationMarchent", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("courierWithDalbeRen", new TableInfo.Column("courierWithDalbeRen", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("ecommerceWithDalbeRen", new TableInfo.Column("ecommerceWithDalbeRen", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("socialLinks", new TableInfo.Column("socialLinks", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("annualTotalIncome", new TableInfo.Column("annualTotalIncome", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("applicationDate", new TableInfo.Column("applicationDate", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("bankStatementUrl", new TableInfo.Column("bankStatementUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("basketValue", new TableInfo.Column("basketValue", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("cibUploadedFormUrl", new TableInfo.Column("cibUploadedFormUrl", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("famMem", new TableInfo.Column("famMem", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("isLoanDue", new TableInfo.Column("isLoanDue", "INTEGER", true, 0, null, 1));
        // Key position 1 matches PRIMARY KEY(`dalbeRenId`) in the DDL. It is the only column of
        // this table with a non-zero position, so the key has exactly one column.
        _columnsDalbeRen.put("dalbeRenId", new TableInfo.Column("dalbeRenId", "INTEGER", true, 1, null, 1));
        _columnsDalbeRen.put("monthlyExp", new TableInfo.Column("monthlyExp", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("monthlyOrder", new TableInfo.Column("monthlyOrder", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("monthlyTotalAverageSale", new TableInfo.Column("monthlyTotalAverageSale", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("monthlyTotalCodAmount", new TableInfo.Column("monthlyTotalCodAmount", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("othersIncome", new TableInfo.Column("othersIncome", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("recommend", new TableInfo.Column("recommend", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("residenceLocation", new TableInfo.Column("residenceLocation", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("transactionAmount", new TableInfo.Column("transactionAmount", "REAL", true, 0, null, 1));
        _columnsDalbeRen.put("courierUserId", new TableInfo.Column("courierUserId", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("loanRepayType", new TableInfo.Column("loanRepayType", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("otherIncomeSource", new TableInfo.Column("otherIncomeSource", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("gasBillPhotoUrl", new TableInfo.Column("gasBillPhotoUrl", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("waterBillPhotoUrl", new TableInfo.Column("waterBillPhotoUrl", "TEXT", false, 0, null, 1));
        // totalWealth, the two employee counts, totalInventory and monthlyTotalSaleCombined are
        // the nullable integer columns. Their expected flag is false to match the DDL.
        _columnsDalbeRen.put("totalWealth", new TableInfo.Column("totalWealth", "INTEGER", false, 0, null, 1));
        _columnsDalbeRen.put("noOfMaleEmployee", new TableInfo.Column("noOfMaleEmployee", "INTEGER", false, 0, null, 1));
        _columnsDalbeRen.put("noOfFemaleEmployee", new TableInfo.Column("noOfFemaleEmployee", "INTEGER", false, 0, null, 1));
        _columnsDalbeRen.put("totalInventory", new TableInfo.Column("totalInventory", "INTEGER", false, 0, null, 1));
        _columnsDalbeRen.put("salesReceipt", new TableInfo.Column("salesReceipt", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("pickupLocations", new TableInfo.Column("pickupLocations", "TEXT", true, 0, null, 1));
        _columnsDalbeRen.put("stockHistory", new TableInfo.Column("stockHistory", "TEXT", false, 0, null, 1));
        _columnsDalbeRen.put("monthlyTotalSaleCombined", new TableInfo.Column("monthlyTotalSaleCombined", "INTEGER", false, 0, null, 1));
        _columnsDalbeRen.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("hasGuarantor", new TableInfo.Column("hasGuarantor", "INTEGER", true, 0, null, 1));
        _columnsDalbeRen.put("hasBankStatement", new TableInfo.Column("hasBankStatement", "INTEGER", true, 0, null, 1));
        // Neither foreign keys nor indices are expected for loan_survey, matching a CREATE
        // statement that declares none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDalbeRen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDalbeRen = new HashSet<TableInfo.Index>(0);
        // The table name given here must be the same string used in the CREATE and DROP statements
        // and in createInvalidationTracker.
        final TableInfo _infoDalbeRen = new TableInfo("loan_survey", _columnsDalbeRen, _foreignKeysDalbeRen, _indicesDalbeRen);
        final TableInfo _existingDalbeRen = TableInfo.read(db, "loan_survey");
        if (! _infoDalbeRen.equals(_existingDalbeRen)) {
          return new RoomOpenHelper.ValidationResult(false, "loan_survey(com.bd.deliverytiger.app.api.model.loan_survey.DalbeRenRequestResponseBody).\n"
                  + " Expected:\n" + _infoDalbeRen + "\n"
                  + " Found:\n" + _existingDalbeRen);
        }
        // Reached only after all three tables matched. The null message accompanies the success
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "55c2ddde5ac74a7cc3f32fe8bc46ade6", "c3cfc3d5d0087f35784bf84f9f520583");
    // Name and context are read from the configuration given by the database builder. The name
    // goes to the SQLite configuration unchanged, so whatever the factory does with a null name
    // applies.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context check runs after the callback is built but before the factory is called, so a
    // null context stops creation with IllegalArgumentException, and no helper is made.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides the concrete helper. Its database must satisfy
    // the FrameworkSQLiteDatabase cast in createAllTables and dropAllTables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps are empty. The tracker watches
    // only the three named tables. A new table must be added to this list, or writes to it will
    // not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_table","district_table","loan_survey");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type is mapped to an empty list, meaning none of them declares a type converter
    // that must be supplied at build time. The map has three entries: ItemDao, DistrictDao and
    // ParcelDao.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DistrictDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParcelDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required. A new empty mutable set is returned on every call.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations. Arrays.asList over an empty array gives a fixed-size list, so
    // calling add on the result throws UnsupportedOperationException.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final ItemDao itemDao() {
    // Fast path: once the field is set, callers get the cached object without taking the lock.
    if (notificationDao != null) {
      return notificationDao;
    } else {
      // The lock is the database instance itself and is shared by all three DAO getters.
      // Re-checking inside the lock means two threads that both saw null create only one
      // NotificationDao, and both return it as the ItemDao.
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDao(this);
        }
        return notificationDao;
      }
    }
  }

  @Override
  public final DistrictDao districtDao() {
    // Returns the DistrictDaoImpl held in districtDao without locking once it is set. The first
    // caller falls through to the locked creation below.
    if (districtDao != null) {
      return districtDao;
    } else {
      synchronized(this) {
        if(districtDao == null) {
          // Same lazy, single-instance creation as in itemDao. The DistrictDaoImpl stored in the
          // field is what callers of districtDao receive.
          districtDao = new DistrictDaoImpl(this);
        }
        return districtDao;
      }
    }
  }

  @Override
  public final ParcelDao parcelDao() {
    // The DalbeRenDao cached here is what every parcelDao() call returns. Because it is volatile
    // and assigned only inside the lock, a non-null read here is a complete object.
    if (dalbeRenDao != null) {
      return dalbeRenDao;
    } else {
      synchronized(this) {
        if(dalbeRenDao == null) {
          // Same lazy, single-instance creation. The object stored in dalbeRenDao is returned as
          // the ParcelDao.
          dalbeRenDao = new DalbeRenDao(this);
        }
        return dalbeRenDao;
      }
    }
  }
}
