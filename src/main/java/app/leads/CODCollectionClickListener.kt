/*
 * Handles clicks on the COD collection screen's controls, picking the behavior from the action
 * code fixed at construction. Code 0 opens the drawer and fills it with a SearchFragment built
 * from the fragment's current filters. Code 1 drops the date filter, and code 2 forwards the click
 * to the date tag. Any other code drops the search-key filter and resets every filter field. Both
 * clearing paths reapply the courier filter and then reload from offset 0.
 */
package app.leads

import android.view.View
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.ui.search.SearchFragment

class CODCollectionClickListener(val fragment: CODCollectionFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast expects the host activity to be a HomeActivity whenever one is
                // attached.
                if (fragment.activity != null) {
                    (fragment.activity as HomeActivity).openDrawer()
                }

                val searchFragment = SearchFragment.newInstance(
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.courierId,
                    fragment.courierIdText,
                    fragment.searchKey,
                    4
                )

                fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    replace(R.id.container_drawer, searchFragment, SearchFragment.TAG)
                    commit()
                }

                // commit() only schedules the transaction, so this listener is assigned before the
                // new fragment is attached and shown.
                searchFragment.listener = BookingFragment(fragment)
            }
            1 -> {
                fragment.filterDateTag.text = ""
                fragment.filterDateTag.visibility = View.GONE
                fragment.applyFilter(
                    fragment.selectedCourierId,
                    fragment.selectedCourierPosition
                )
                fragment.loadPage(0)
            }
            2 -> {
                fragment.filterDateTag.performClick()
            }
            else -> {
                fragment.filterSearchKeyTag.text = ""
                fragment.filterSearchKeyTag.visibility = View.GONE
                fragment.applyFilter(
                    fragment.selectedCourierId,
                    fragment.selectedCourierPosition
                )
                // These resets run after applyFilter, so that call still sees the old selected
                // courier values, while loadPage below uses the cleared fields. courierIdList is
                // left holding the single entry "-1".
                fragment.courierId = -1
                fragment.courierIdText = "-1"
                fragment.courierIdList.clear()
                fragment.courierIdList.add(fragment.courierIdText)
                fragment.fromDateText = ""
                fragment.toDateText = ""
                fragment.courierName = ""
                fragment.searchKey = ""
                fragment.pageNumber = 0

                fragment.loadPage(0)
            }
        }
    }
}
