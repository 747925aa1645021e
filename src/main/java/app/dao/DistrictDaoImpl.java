/*
 * Room data access for district_table. It reads districts by parentId, inserts lists, deletes
 * every row, and replaces the contents inside one transaction. Each suspend-style method takes a
 * Continuation and returns Object. The work runs as a Callable through CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction. The database and the two adapters are made once in the
 * constructor and shared by every call. replaceAll wraps itself in a CallbackFunction, which
 * passes the same DAO and list on to DistrictDao.DefaultImpls.replaceAll inside the transaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.delivery3.DistrictData;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DistrictDaoImpl implements DistrictDao {
    public final RoomDatabase database;
    public final DistrictDeleteAllAdapter deleteAllAdapter;
    public final DistrictInsertAdapter insertAdapter;

    /**
     * Both adapters are bound to the same RoomDatabase, so their compiled statements run on its
     * connection and take part in its transactions.
     */
    public DistrictDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DistrictInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllAdapter = new DistrictDeleteAllAdapter(roomDatabase);
    }

    @Override // app.dao.DistrictDao
    public final Object getByDivision(int parentId, Continuation<? super List<DistrictData>> continuation) {
        // The query object comes from Room's pool with one bind slot, so it has to be released
        // after use; the finally block at the end of call does that.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM district_table WHERE parentId = ?", 1);
        acquire.bindLong(1, parentId);
        // false means Room does not open a transaction for this read. The CancellationSignal lets
        // cancelling the calling coroutine cancel the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<DistrictData>>() {
            @Override // java.util.concurrent.Callable
            public List<DistrictData> call() throws Exception {
                Cursor query = DBUtil.query(DistrictDaoImpl.this.database, acquire, false);
                try {
                    // Column positions are looked up by name once per query rather than once per
                    // row; getColumnIndexOrThrow throws if a column is missing, so a schema
                    // mismatch fails here.
                    int indexOfUid = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int indexOfDistrictId = CursorUtil.getColumnIndexOrThrow(query, "districtId");
                    int indexOfDistrict = CursorUtil.getColumnIndexOrThrow(query, "district");
                    int indexOfDistrictBng = CursorUtil.getColumnIndexOrThrow(query, "districtBng");
                    int indexOfAreaType = CursorUtil.getColumnIndexOrThrow(query, "areaType");
                    int indexOfParentId = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int indexOfPostalCode = CursorUtil.getColumnIndexOrThrow(query, "postalCode");
                    int indexOfIsCity = CursorUtil.getColumnIndexOrThrow(query, "isCity");
                    int indexOfIsActive = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int indexOfIsActiveForCorona = CursorUtil.getColumnIndexOrThrow(query, "isActiveForCorona");
                    int indexOfIsPickupLocation = CursorUtil.getColumnIndexOrThrow(query, "isPickupLocation");
                    int indexOfDistrictPriority = CursorUtil.getColumnIndexOrThrow(query, "districtPriority");
                    int indexOfNextDayAlertMessage = CursorUtil.getColumnIndexOrThrow(query, "nextDayAlertMessage");
                    int indexOfIsDistrictOpenBox = CursorUtil.getColumnIndexOrThrow(query, "isDistrictOpenBox");
                    // The list is sized to the row count, so a parentId with no rows yields an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int uid = query.getInt(indexOfUid);
                        int districtId = query.getInt(indexOfDistrictId);
                        // Text columns are checked with isNull first so that SQL NULL reaches
                        // DistrictData as a Java null.
                        String district = query.isNull(indexOfDistrict) ? null : query.getString(indexOfDistrict);
                        String districtBng = query.isNull(indexOfDistrictBng) ? null : query.getString(indexOfDistrictBng);
                        int areaType = query.getInt(indexOfAreaType);
                        int parent = query.getInt(indexOfParentId);
                        String postalCode = query.isNull(indexOfPostalCode) ? null : query.getString(indexOfPostalCode);
                        // Booleans are stored as integers and any nonzero value reads as true, for
                        // example 1 or 2 gives true and 0 gives false, matching the 1/0 written by
                        // DistrictInsertAdapter.
                        boolean isCity = query.getInt(indexOfIsCity) != 0;
                        boolean isActive = query.getInt(indexOfIsActive) != 0;
                        boolean isActiveForCorona = query.getInt(indexOfIsActiveForCorona) != 0;
                        boolean isPickupLocation = query.getInt(indexOfIsPickupLocation) != 0;
                        int districtPriority = query.getInt(indexOfDistrictPriority);
                        String nextDayAlertMessage = query.isNull(indexOfNextDayAlertMessage) ? null : query.getString(indexOfNextDayAlertMessage);
                        boolean isDistrictOpenBox = query.getInt(indexOfIsDistrictOpenBox) != 0;
                        // The argument order must match DistrictData's constructor parameters,
                        // since all fields go in positionally.
                        arrayList.add(new DistrictData(uid, districtId, district, districtBng, areaType, parent, postalCode, isCity, isActive, isActiveForCorona, isPickupLocation, districtPriority, nextDayAlertMessage, isDistrictOpenBox));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query is released even when reading a
                    // row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // app.dao.DistrictDao
    public final Object insertAll(final List<DistrictData> list, Continuation<? super List<Long>> continuation) {
        // true makes CoroutinesRoom treat this call as a transaction; the explicit begin and end
        // below wrap the whole batch.
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                // If insertAndReturnIdsList throws, setTransactionSuccessful is skipped and
                // endTransaction rolls back, so either every district in the list is written or
                // none is.
                DistrictDaoImpl.this.database.beginTransaction();
                try {
                    // Returns one row id per element, in list order; through the adapter's INSERT
                    // OR REPLACE, a row that conflicts is replaced rather than causing a failure.
                    List<Long> insertAndReturnIdsList = DistrictDaoImpl.this.insertAdapter.insertAndReturnIdsList(list);
                    DistrictDaoImpl.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    DistrictDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.dao.DistrictDao
    public final Object replaceAll(List<DistrictData> list, Continuation<? super List<Long>> continuation) {
        // withTransaction suspends and runs the CallbackFunction inside one transaction, so the
        // work done in DistrictDao.DefaultImpls.replaceAll commits or rolls back as a unit.
        return RoomDatabaseKt.withTransaction(this.database, new CallbackFunction(this, list), continuation);
    }

    /**
     * Resolves to the number of rows deleted, which is 0 when the table is already empty.
     */
    public final Object deleteAllDistricts(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                // The shared statement is acquired before the transaction and released in finally
                // after endTransaction, so it goes back to the adapter on failure too.
                SupportSQLiteStatement acquire = DistrictDaoImpl.this.deleteAllAdapter.acquire();
                DistrictDaoImpl.this.database.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    DistrictDaoImpl.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    DistrictDaoImpl.this.database.endTransaction();
                    DistrictDaoImpl.this.deleteAllAdapter.release(acquire);
                }
            }
        }, continuation);
    }
}
