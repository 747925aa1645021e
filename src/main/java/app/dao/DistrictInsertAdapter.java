/*
 * Writes a DistrictData into district_table as an insert-or-replace with 14 placeholders. Room's
 * EntityInsertionAdapter compiles createQuery once and calls bind for each entity before
 * executing. DistrictDaoImpl.insertAll uses it through insertAndReturnIdsList.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.delivery3.DistrictData;

public final class DistrictInsertAdapter extends EntityInsertionAdapter<DistrictData> {
    public DistrictInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL rather than 0, while a uid of 7 stays 7. OR
        // REPLACE deletes any existing row that conflicts on a unique constraint instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `district_table` (`uid`,`districtId`,`district`,`districtBng`,`areaType`,`parentId`,`postalCode`,`isCity`,`isActive`,`isActiveForCorona`,`isPickupLocation`,`districtPriority`,`nextDayAlertMessage`,`isDistrictOpenBox`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, DistrictData districtData) {
        // Bind positions 1 to 14 must follow the column order in createQuery; moving a column
        // there means renumbering here.
        supportSQLiteStatement.bindLong(1, districtData.uid);
        supportSQLiteStatement.bindLong(2, districtData.getDistrictId());
        // Each nullable string is bound explicitly as SQL NULL when absent, so no value from an
        // earlier bind stays in the reused statement slot.
        if (districtData.getDistrict() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, districtData.getDistrict());
        }
        if (districtData.getDistrictBng() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, districtData.getDistrictBng());
        }
        supportSQLiteStatement.bindLong(5, districtData.getAreaType());
        supportSQLiteStatement.bindLong(6, districtData.getParentId());
        if (districtData.getPostalCode() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, districtData.getPostalCode());
        }
        // Booleans are written as 1 or 0, which DistrictDaoImpl reads back with a nonzero check.
        supportSQLiteStatement.bindLong(8, districtData.isCity() ? 1L : 0L);
        supportSQLiteStatement.bindLong(9, districtData.isActive() ? 1L : 0L);
        supportSQLiteStatement.bindLong(10, districtData.isActiveForCorona() ? 1L : 0L);
        supportSQLiteStatement.bindLong(11, districtData.isPickupLocation() ? 1L : 0L);
        supportSQLiteStatement.bindLong(12, districtData.getDistrictPriority());
        if (districtData.getNextDayAlertMessage() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, districtData.getNextDayAlertMessage());
        }
        supportSQLiteStatement.bindLong(14, districtData.isDistrictOpenBox() ? 1L : 0L);
    }
}
