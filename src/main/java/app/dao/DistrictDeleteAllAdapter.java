/*
 * A shared, reusable statement that deletes every row of district_table; callers acquire it,
 * execute it, then release it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DistrictDeleteAllAdapter extends SharedSQLiteStatement {
    public DistrictDeleteAllAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM district_table";
    }
}
