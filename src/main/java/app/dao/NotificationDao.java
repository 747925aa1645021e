/*
 * Room data access for notification_table, holding FcmData rows. observeAll returns a Flow that
 * runs its query again whenever Room reports a change to notification_table. insert, update,
 * deleteById and deleteAll each run one statement inside a transaction through
 * CoroutinesRoom.execute. Those statements come from adapters created once in the constructor and
 * shared by every call. Each call acquires its adapter statement and releases it when done.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import push.notification.FcmData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDao implements ItemDao {
    public final RoomDatabase database;
    public final NotificationDeleteAllAdapter deleteAllAdapter;
    public final NotificationDeleteByIdAdapter deleteByIdAdapter;
    public final NotificationInsertAdapter insertAdapter;
    public final NotificationUpdateAdapter updateAdapter;

    public NotificationDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new NotificationInsertAdapter(roomDatabase);
        this.updateAdapter = new NotificationUpdateAdapter(roomDatabase);
        this.deleteByIdAdapter = new NotificationDeleteByIdAdapter(roomDatabase);
        this.deleteAllAdapter = new NotificationDeleteAllAdapter(roomDatabase);
    }

    @Override // app.dao.ItemDao
    public final Flow<List<FcmData>> observeAll() {
        // Rows come newest-first by descending uid; the query takes no arguments.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notification_table ORDER BY uid DESC", 0);
        // The table name array lists the tables whose invalidation triggers a fresh emission.
        // false means each read runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"notification_table"}, new Callable<List<FcmData>>() {
            @Override // java.util.concurrent.Callable
            public List<FcmData> call() throws Exception {
                // Only the cursor is closed after each emission; the query itself stays acquired
                // for the next run.
                Cursor query = DBUtil.query(NotificationDao.this.database, acquire, false);
                try {
                    int indexOfUid = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int indexOfNotificationType = CursorUtil.getColumnIndexOrThrow(query, "notificationType");
                    int indexOfTitle = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int indexOfBody = CursorUtil.getColumnIndexOrThrow(query, "body");
                    int indexOfImageUrl = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                    int indexOfBigText = CursorUtil.getColumnIndexOrThrow(query, "bigText");
                    int indexOfProductImage = CursorUtil.getColumnIndexOrThrow(query, "productImage");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    // An empty table emits an empty list rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // FcmData is filled through its no-argument constructor and setters, with
                        // uid and createdAt assigned directly as fields.
                        FcmData fcmData = new FcmData();
                        fcmData.uid = query.getInt(indexOfUid);
                        fcmData.setNotificationType(query.isNull(indexOfNotificationType) ? null : query.getString(indexOfNotificationType));
                        fcmData.setTitle(query.isNull(indexOfTitle) ? null : query.getString(indexOfTitle));
                        fcmData.setBody(query.isNull(indexOfBody) ? null : query.getString(indexOfBody));
                        fcmData.setImageUrl(query.isNull(indexOfImageUrl) ? null : query.getString(indexOfImageUrl));
                        fcmData.setBigText(query.isNull(indexOfBigText) ? null : query.getString(indexOfBigText));
                        fcmData.setProductImage(query.isNull(indexOfProductImage) ? null : query.getString(indexOfProductImage));
                        fcmData.setStatus(query.isNull(indexOfStatus) ? null : query.getString(indexOfStatus));
                        // The created_at column maps to the createdAt field.
                        fcmData.createdAt = query.isNull(indexOfCreatedAt) ? null : query.getString(indexOfCreatedAt);
                        arrayList.add(fcmData);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is reused on every emission, so it is released only when the callable is collected.
            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override // app.dao.ItemDao
    public final Object deleteById(final int uid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                SupportSQLiteStatement acquire = NotificationDao.this.deleteByIdAdapter.acquire();
                // The uid is bound before the transaction begins; the statement is released in
                // finally after the transaction ends, on success or failure.
                acquire.bindLong(1, uid);
                NotificationDao.this.database.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    NotificationDao.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    NotificationDao.this.database.endTransaction();
                    NotificationDao.this.deleteByIdAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.dao.ItemDao
    public final Object insert(final FcmData fcmData, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Long valueOf;
                NotificationDao.this.database.beginTransaction();
                try {
                    NotificationInsertAdapter notificationInsertAdapter = NotificationDao.this.insertAdapter;
                    FcmData item = fcmData;
                    // The shared statement is acquired inside the transaction and released on both
                    // the success path and the failure path.
                    SupportSQLiteStatement acquire = notificationInsertAdapter.acquire();
                    try {
                        notificationInsertAdapter.bind(acquire, item);
                        valueOf = Long.valueOf(acquire.executeInsert());
                        // It is released before the commit is marked; endTransaction in the outer
                        // finally still runs afterwards.
                        notificationInsertAdapter.release(acquire);
                        NotificationDao.this.database.setTransactionSuccessful();
                        return valueOf;
                    } catch (Throwable throwable) {
                        notificationInsertAdapter.release(acquire);
                        throw throwable;
                    }
                } finally {
                    NotificationDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.dao.ItemDao
    public final Object update(final FcmData fcmData, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                NotificationDao.this.database.beginTransaction();
                int i = 0;
                try {
                    NotificationUpdateAdapter notificationUpdateAdapter = NotificationDao.this.updateAdapter;
                    FcmData item = fcmData;
                    SupportSQLiteStatement acquire = notificationUpdateAdapter.acquire();
                    try {
                        notificationUpdateAdapter.bind(acquire, item);
                        // i holds the affected-row count from executeUpdateDelete and is returned
                        // only if the statement succeeds.
                        i = 0 + acquire.executeUpdateDelete();
                        notificationUpdateAdapter.release(acquire);
                        NotificationDao.this.database.setTransactionSuccessful();
                        return Integer.valueOf(i);
                    } catch (Throwable throwable) {
                        notificationUpdateAdapter.release(acquire);
                        throw throwable;
                    }
                } finally {
                    NotificationDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.dao.ItemDao
    public final Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                // Acquired before the transaction and released after endTransaction, so a failure
                // still returns the shared statement.
                SupportSQLiteStatement acquire = NotificationDao.this.deleteAllAdapter.acquire();
                NotificationDao.this.database.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    NotificationDao.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    NotificationDao.this.database.endTransaction();
                    NotificationDao.this.deleteAllAdapter.release(acquire);
                }
            }
        }, continuation);
    }
}
