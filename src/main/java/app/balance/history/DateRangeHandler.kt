/*
 * Receives a picked start and end date as epoch millis and shows them on the fragment's range view
 * in the month format. It then stores both ends in the year format and reloads the history.
 */
package app.balance.history

import app.date.picker.utcCopy
import androidx.core.util.Pair
import com.bd.deliverytiger.app.ui.balance_load_history.SybeRaHistoryFragment

class DateRangeHandler(val fragment: SybeRaHistoryFragment): (Pair<Long, Long>) -> Unit {
    override fun invoke(dateRange: Pair<Long, Long>) {
        val monthFormat = fragment.monthDateFormat.utcCopy()
        val yearFormat = fragment.yearDateFormat.utcCopy()
        fragment.startDate = monthFormat.format(dateRange.first)
        fragment.endDate = monthFormat.format(dateRange.second)
        fragment.binding?.layoutLinear?.text = "${fragment.startDate} to ${fragment.endDate}"
        // This overwrites the month-formatted values, so loadHistory reads the year-formatted
        // dates while the label keeps the month-formatted ones.
        fragment.startDate = yearFormat.format(dateRange.first)
        fragment.endDate = yearFormat.format(dateRange.second)
        fragment.loadHistory()
    }
}
