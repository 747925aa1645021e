/*
 * Takes the range picked in a date picker and formats both ends with a UTC copy of the fragment's
 * date format. It stores them as filter values and labels, then refreshes the filter display and
 * reloads complaints. An argument that is not an androidx Pair throws ClassCastException.
 */
package app.complain

import app.date.picker.utcCopy
import com.bd.deliverytiger.app.ui.complain.ComplainFragment

class DateRangeUpdater(
    private val fragment: ComplainFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val range = p1 as androidx.core.util.Pair<*, *>
        val utcFormat = fragment.dateFormat.utcCopy()
        fragment.startDate = utcFormat.format(range.first)
        fragment.startDateLabel = utcFormat.format(range.first)
        fragment.endDate = utcFormat.format(range.second)
        fragment.endDateLabel = utcFormat.format(range.second)
        fragment.updateDateFilter()
        ComplainFragment.loadComplains(fragment)
        return Unit
    }
}
