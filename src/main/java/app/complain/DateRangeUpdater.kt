package app.complain

import com.bd.deliverytiger.app.ui.complain.ComplainFragment

class DateRangeUpdater(
    private val fragment: ComplainFragment
) : (Any?) -> Any? {
    /**
     * Start and end labels reuse the formatted dates, and the filter display is updated before
     * complaints reload.
     */
    override fun invoke(p1: Any?): Any? {
        val range = p1 as androidx.core.util.Pair<*, *>
        fragment.startDate = fragment.dateFormat.format(range.first)
        fragment.startDateLabel = fragment.dateFormat.format(range.first)
        fragment.endDate = fragment.dateFormat.format(range.second)
        fragment.endDateLabel = fragment.dateFormat.format(range.second)
        fragment.updateDateFilter()
        ComplainFragment.loadComplains(fragment)
        return Unit
    }
}
