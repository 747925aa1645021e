/*
 * Handles taps on the service charge filter controls, with the index choosing the action. Case 0
 * opens the filter drawer with the current filter values, and case 1 removes the status filter and
 * reloads from offset 0. The other cases forward the tap by clicking the status or search chip, so
 * that chip's own handler runs.
 */
package app.servicecharge

import android.view.View
import app.ui.search.SearchFragment as SearchFilterFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

class FilterClickListener(private val fragment: ServiceChargeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val filterFragment = SearchFilterFragment.newInstance(
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.statusGroupId,
                    fragment.statusGroup,
                    fragment.searchKey,
                    0
                )
                // The activity must be a HomeActivity, or this cast throws.
                fragment.activity?.let { (it as HomeActivity).openRightDrawer() }
                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    add(R.id.container_drawer, filterFragment, SearchFilterFragment.TAG)
                    commit()
                }
                // Because commit only schedules the transaction, the listener is set before the
                // drawer fragment is attached.
                filterFragment.listener = FilterApplyListener(fragment)
            }
            1 -> {
                fragment.filterStatusTag.setText("")
                fragment.filterStatusTag.visibility = View.GONE
                fragment.statusGroupId = -1
                fragment.statusGroup = "-1"
                fragment.statusFilters.clear()
                fragment.statusFilters.add(fragment.statusGroup)
                fragment.appliedFilters.clear()
                fragment.dataChargeAdapter.notifyDataSetChanged()
                fragment.loadPage(0)
            }
            2 -> {
                fragment.filterStatusTag.performClick()
            }
            else -> {
                fragment.filterSearchKeyTag.performClick()
            }
        }

    }
}
