/*
 * Writes an FcmData into notification_table as an insert-or-replace with nine placeholders. Room
 * compiles createQuery once, and NotificationDao.insert calls bind on each acquired statement
 * before executeInsert.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import push.notification.FcmData;

public final class NotificationInsertAdapter extends EntityInsertionAdapter<FcmData> {
    public NotificationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL, while a nonzero uid such as 5 stays 5. OR
        // REPLACE removes any row that conflicts on a unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `notification_table` (`uid`,`notificationType`,`title`,`body`,`imageUrl`,`bigText`,`productImage`,`status`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, FcmData fcmData) {
        // Bind positions 1 to 9 follow the column order in createQuery, with created_at last at
        // position 9.
        supportSQLiteStatement.bindLong(1, fcmData.uid);
        // Every string field binds NULL explicitly when absent, so a value from an earlier use of
        // the shared statement never stays in that slot.
        if (fcmData.getNotificationType() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fcmData.getNotificationType());
        }
        if (fcmData.getTitle() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fcmData.getTitle());
        }
        if (fcmData.getBody() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, fcmData.getBody());
        }
        if (fcmData.getImageUrl() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, fcmData.getImageUrl());
        }
        if (fcmData.getBigText() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, fcmData.getBigText());
        }
        if (fcmData.getProductImage() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, fcmData.getProductImage());
        }
        if (fcmData.getStatus() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, fcmData.getStatus());
        }
        // createdAt is read as a field rather than through a getter and fills the created_at
        // column.
        if (fcmData.createdAt == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, fcmData.createdAt);
        }
    }
}
