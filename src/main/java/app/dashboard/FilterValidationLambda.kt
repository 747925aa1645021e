/*
 * A callback holding a DashboardFragment that checks whether a TorteTixRateModel has non-empty
 * charge and discount.
 */
package app.dashboard

import app.alerts.TorteTixRateModel
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

class FilterValidationLambda(private val fragment: DashboardFragment) : (TorteTixRateModel) -> Unit {
    override fun invoke(it: TorteTixRateModel) {
        if (it.charge.isNotEmpty() && it.discount.isNotEmpty()) {
        }
    }
}
