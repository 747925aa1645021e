/*
 * Applies a picked date range: both ends are formatted with a UTC copy of the fragment's date
 * format and stored on the fragment, which then refreshes and refetches the delivered/returned
 * counts.
 */
package app.dashboard

import app.date.picker.utcCopy
import androidx.core.util.Pair
import kotlin.jvm.functions.Function1 as UnaryFunction
import kotlin.jvm.internal.Lambda as FunctionWithArity
import app.delivery2.DeliveredReturnedCountRequest
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import java.util.Date
import prefs.AppPrefs

class DateRangeHandler(private val fragment: DashboardFragment) : FunctionWithArity<Unit>(1), UnaryFunction<Pair<Date?, Date?>, Unit> {
    override fun invoke(it: Pair<Date?, Date?>) {
        val utcFormat = fragment.sdf.utcCopy()
        fragment.fromDate = utcFormat.format(it.first)
        fragment.toDate = utcFormat.format(it.second)
        fragment.refreshDashboard()
        with(fragment) {
            // This reads fromDate and toDate after they are set above, so the order of steps
            // matters; a missing user id becomes 0.
            val request = DeliveredReturnedCountRequest(fromDate, toDate, AppPrefs.pref.getInt("userIdKey", 0))
            fetchDashboard(request)
        }
    }
}
