/*
 * Tells the dashboard grid how many columns each item spans, reading spanSize from the fragment's
 * dashboardItems; a value of 0 and any value above 2 both become 2, so 0→2, 5→2, 1→1.
 */
package app.dashboard

import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.model.DashboardData
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

/**
 * গ্রিড ম্যানেজার এর লুকআপ
 */
internal class DashboardSpanSizeLookup(private val fragment: DashboardFragment): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Each item must be a DashboardData with a non-null spanSize; a different item type fails
        // the cast, and a null spanSize throws.
        if ((fragment.dashboardItems[position] as DashboardData).spanSize!! == 0) {
            return 2
        } else {
            return if ((fragment.dashboardItems[position] as DashboardData).spanSize!! > 2) {
                2
            } else {
                (fragment.dashboardItems[position] as DashboardData).spanSize!!
            }
        }
    }
}
