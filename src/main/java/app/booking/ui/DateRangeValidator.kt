/*
 * Restricts a Material date picker to days whose millisecond timestamps lie from start to end,
 * with both bounds included.
 */
package app.booking.ui

import android.os.Parcel
import com.google.android.material.datepicker.CalendarConstraints

internal class DateRangeValidator(private val start: Long, private val end: Long) :
    CalendarConstraints.DateValidator {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun isValid(dateMillis: Long): Boolean {
        return dateMillis in start..end
    }

    override fun describeContents() = 0
}
