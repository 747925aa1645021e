/*
 * Handles a chosen tenor: enables loans, stores the tenor as scroll offset and download name, then
 * reloads loan details for the current amount.
 */
package app.dana.dashboard

import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import kotlin.jvm.internal.Lambda

class DanaSliderCallback(private val fragment: DanaDashboardFragment) : Lambda<Unit>(1), (Number) -> Unit {
    override fun invoke(v: Number) {
        val i = v.toInt()
        fragment.isLoanEnabled = true
        fragment.scrollOffset = i
        fragment.downloadFileName = i.toString()
        fragment.loadLoanDetails(
            fragment.progressValue,
            i.toString()
        )
    }
}
