/*
 * Applies a picked date range to the order list: both ends become formatted date strings on the
 * fragment, then the list is emptied and reloaded from the first page.
 */
package app.allorders

import app.date.picker.utcCopy
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import androidx.core.util.Pair
import java.util.Date
import kotlin.jvm.internal.Lambda

class DateRangeSelectedAction(val fragment: AllOrdersFragment): Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(value: Any?): Unit {
        val dates = value as Pair<Long?, Long?>
        val utcFormat = fragment.dateFormat.utcCopy()
        fragment.fromDate = utcFormat.format(dates.first)
        fragment.toDate = utcFormat.format(dates.second)
        fragment.showLoading(false)

        fragment.apply {
            // Clearing and notifying before loadPage(0) keeps rows from the old range out of the
            // new results.
            orders.clear()
            allOrdersAdapter.notifyDataSetChanged()
            loadPage(0)
        }
        return Unit
    }
}
