package app.complain

import com.bd.deliverytiger.app.ui.complain.ComplainFragment

class DateRangeUpdater(
    private val fragment: ComplainFragment
) : ft.i_2(1), et.l_2 {
    /**
     * Start and end labels reuse the formatted dates, and the filter display is updated before
     * complaints reload.
     */
    override fun o(p1: Any?): Any? {
        val range = p1 as f1.c_2
        fragment.startDate = fragment.dateFormat.format(range.a)
        fragment.startDateLabel = fragment.dateFormat.format(range.a)
        fragment.endDate = fragment.dateFormat.format(range.b)
        fragment.endDateLabel = fragment.dateFormat.format(range.b)
        fragment.updateDateFilter()
        ComplainFragment.loadComplains(fragment)
        return us.j_2.a
    }
}
