/*
 * A shared statement that deletes the notification_table row whose uid equals its single argument;
 * callers bind position 1 before executing.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteByIdAdapter extends SharedSQLiteStatement {
    public NotificationDeleteByIdAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM notification_table WHERE uid = ?";
    }
}
