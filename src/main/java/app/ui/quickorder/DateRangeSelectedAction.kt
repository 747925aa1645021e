package app.ui.quickorder

import app.quickorder.model.QuickOrderListRequest
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A date range picked over the quick booking list: the merchant's requests of that range are loaded. */
class DateRangeSelectedAction(private val fragment: QuickOrderListFragment) : (androidx.core.util.Pair<Long, Long>) -> Unit {

    override fun invoke(range: androidx.core.util.Pair<Long, Long>) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val from = format.format(range.first ?: return)
        val to = format.format(range.second ?: return)
        fragment.fetchOrders(QuickOrderListRequest(from, to, AppPrefs.pref.getInt("userIdKey", 0)))
    }
}
