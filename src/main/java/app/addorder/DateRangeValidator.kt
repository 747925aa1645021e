package app.addorder

import android.os.Parcel
import com.google.android.material.datepicker.CalendarConstraints

/**
 * Date validator that accepts only dates between [start] and [end].
 *
 * @property start The starting timestamp (inclusive) for the valid date range.
 * @property end The ending timestamp (inclusive) for the valid date range.
 */
internal class DateRangeValidator(val start: Long, val end: Long) :
    CalendarConstraints.DateValidator {

    /**
     * Checks if a given date (timestamp) is within the start and end timestamp range.
     *
     * @param date The timestamp to validate.
     * @return `true` if the date is within the range `[start, end]`, otherwise `false`.
     */
    override fun isValid(date: Long): Boolean {
        // Both ends are inclusive; if start is after end, every date is rejected.
        return date in start..end
    }

    /**
     * Writing to a parcel is not supported; always throws [NotImplementedError].
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        throw NotImplementedError()
    }

    /**
     * Describes the types of special kinds of objects contained in this Parcelable instance.
     *
     * @return 0 as no special kinds of objects are present.
     */
    override fun describeContents() = 0

}
