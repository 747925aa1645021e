/*
 * Reacts to complaint tab changes. Selecting the first tab hides the filter panel and clears the
 * filters, selecting the second reloads the complaint list, and any other tab or a reselection
 * does nothing.
 */
package app.complain

import android.view.View
import com.bd.deliverytiger.app.ui.complain.ComplainFragment
import com.google.android.material.tabs.TabLayout

class ComplainTabListener(
    private val fragment: ComplainFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        if (position != null && position == 0) {
            fragment.binding?.filterLayout?.visibility = View.GONE
            fragment.resetFilters()
        } else if (position != null && position == 1) {
            ComplainFragment.loadComplains(fragment)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
