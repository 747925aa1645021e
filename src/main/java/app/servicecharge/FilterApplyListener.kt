/*
 * Applies the filter chosen in the search drawer to a ServiceChargeFragment. It copies the dates,
 * status group and search key into the fragment and routes the key by search type. It then
 * refreshes the three filter chips and their handlers, reloads from offset 0 and calls the
 * activity's onBackPressed.
 */
package app.servicecharge

import android.view.View
import app.ui.common.NumberFormatter.DateUtils
import app.ui.search.SearchFragment as SearchFilterFragment
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

class FilterApplyListener(private val fragment: ServiceChargeFragment) : SearchFilterFragment.OnApplyListener {
    override fun applyFilter(
        fromDate: String, toDate: String, statusGroupId: Int, statusGroup: String, searchKey: String, searchType: Int,
        orderType: String
    ) {
        fragment.fromDate = fromDate
        fragment.toDate = toDate
        fragment.statusGroupId = statusGroupId
        fragment.statusGroup = statusGroup
        fragment.statusFilters.clear()
        fragment.statusFilters.add(statusGroup)
        fragment.searchKey = searchKey
        fragment.searchType = searchType
        // Type 0 means no key search, so all three keys are cleared. Types 1 to 3 set only their
        // own key and leave the other two as they were, and any other type sets none.
        if (searchType == 0) {
            fragment.orderIdKey = ""
            fragment.customerNameKey = ""
            fragment.mobileKey = ""
        }
        when (searchType) {
            1 -> {
                fragment.mobileKey = searchKey
            }
            2 -> {
                fragment.orderIdKey = searchKey
            }
            3 -> {
                fragment.customerNameKey = searchKey
            }
        }
        val filterStr = DateUtils.formatDate(fragment.fromDate, "yyyy-MM-dd") + " - " +
            DateUtils.formatDate(fragment.toDate, "yyyy-MM-dd")
        fragment.filterDateTag.text = filterStr
        fragment.filterDateTag.visibility = View.VISIBLE
        // A status group of "-1" means no status filter, so the chip is hidden and the id, group
        // and statusFilters are reset to -1. Either way, statusFilters ends holding exactly one
        // entry.
        if (fragment.statusGroup != "-1") {
            fragment.filterStatusTag.text = fragment.statusGroup
            fragment.filterStatusTag.visibility = View.VISIBLE
        } else {
            fragment.filterStatusTag.text = ""
            fragment.filterStatusTag.visibility = View.GONE
            fragment.statusGroupId = -1
            fragment.statusGroup = "-1"
            fragment.statusFilters.clear()
            fragment.statusFilters.add(fragment.statusGroup)
        }
        if (fragment.searchType == 0) {
            fragment.filterSearchKeyTag.text = ""
            fragment.filterSearchKeyTag.visibility = View.GONE
        } else {
            fragment.filterSearchKeyTag.text = fragment.searchKey
            fragment.filterSearchKeyTag.visibility = View.VISIBLE
        }
        // Handlers are rebound on every apply. Closing the status chip clicks it, which runs
        // FilterClickListener case 1 and clears the status filter. Closing the search chip clicks
        // that chip, which runs FilterTagListener case 2.
        fragment.filterDateTag.setOnClickListener(FilterTagListener(fragment, 0))
        fragment.filterStatusTag.setOnClickListener(FilterClickListener(fragment, 1))
        fragment.filterDateTag.setOnCloseIconClickListener(FilterTagListener(fragment, 1))
        fragment.filterStatusTag.setOnCloseIconClickListener(FilterClickListener(fragment, 2))
        fragment.filterSearchKeyTag.setOnClickListener(FilterTagListener(fragment, 2))
        fragment.filterSearchKeyTag.setOnCloseIconClickListener(FilterClickListener(fragment, 3))
        fragment.appliedFilters.clear()
        fragment.dataChargeAdapter.notifyDataSetChanged()
        fragment.loadPage(0)
        fragment.activity?.onBackPressed()
    }
}
