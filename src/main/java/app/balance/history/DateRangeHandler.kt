package app.balance.history

import androidx.core.util.Pair
import com.bd.deliverytiger.app.ui.balance_load_history.SybeRaHistoryFragment

class DateRangeHandler(val fragment: SybeRaHistoryFragment): (Pair<Long, Long>) -> Unit {
    override fun invoke(dateRange: Pair<Long, Long>) {
        // The label uses dateFormatter2, then both dates are overwritten with dateFormatter, so
        // loadHistory sees only the second format.
        fragment.startDate = fragment.monthDateFormat.format(dateRange.first)
        fragment.endDate = fragment.monthDateFormat.format(dateRange.second)
        fragment.binding?.layoutLinear?.text = "${fragment.startDate} to ${fragment.endDate}"
        fragment.startDate = fragment.yearDateFormat.format(dateRange.first)
        fragment.endDate = fragment.yearDateFormat.format(dateRange.second)
        fragment.loadHistory()
    }
}
