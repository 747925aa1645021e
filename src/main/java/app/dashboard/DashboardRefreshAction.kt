/*
 * A no-argument callback that refreshes the held DashboardFragment through
 * DashboardFragment.refreshDashboard.
 */
package app.dashboard

import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

class DashboardRefreshAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        DashboardFragment.refreshDashboard(fragment)
    }
}
