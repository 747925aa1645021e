/*
 * A shared, reusable statement that removes every row from notification_table;
 * NotificationDao.deleteAll acquires, executes and releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllAdapter extends SharedSQLiteStatement {
    public NotificationDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM notification_table";
    }
}
