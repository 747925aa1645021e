/*
 * Writes every field of an FcmData back over the notification_table row with the same uid.
 * NotificationDao.update acquires this statement, calls bind, then runs executeUpdateDelete, so
 * the result is the count of rows changed. The statement has ten placeholders: nine for the SET
 * list and one for the WHERE clause.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import push.notification.FcmData;

public final class NotificationUpdateAdapter extends EntityInsertionAdapter<FcmData> {
    public NotificationUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if it breaks a constraint,
        // and the error reaches the caller. A uid matching no row changes nothing and counts 0.
        return "UPDATE OR ABORT `notification_table` SET `uid` = ?,`notificationType` = ?,`title` = ?,`body` = ?,`imageUrl` = ?,`bigText` = ?,`productImage` = ?,`status` = ?,`created_at` = ? WHERE `uid` = ?";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, FcmData fcmData) {
        // uid is bound both here and at position 10, so the SET assigns the same uid the WHERE
        // clause matched and the row keeps its identity.
        supportSQLiteStatement.bindLong(1, fcmData.uid);
        // Nullable strings bind SQL NULL when absent, which clears that column in the stored row.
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
        if (fcmData.createdAt == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, fcmData.createdAt);
        }
        // Position 10 feeds WHERE uid = ?, choosing which row is overwritten.
        supportSQLiteStatement.bindLong(10, fcmData.uid);
    }
}
