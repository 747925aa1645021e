package app.servicecharge

import android.view.View
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

/**
 * The date and search-key tags of the service charges: 0 (the date tag's click) clears the dates,
 * 1 (its close icon) forwards to that click, 2 (the search tag's click) clears the search key;
 * each clear reloads from the first page.
 */
class FilterTagListener(private val fragment: ServiceChargeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                fragment.fromDate = ServiceChargeFragment.NO_DATE
                fragment.toDate = ServiceChargeFragment.NO_DATE
                fragment.filterDateTag.text = ""
                fragment.filterDateTag.visibility = View.GONE
            }
            1 -> {
                fragment.filterDateTag.performClick()
                return
            }
            else -> {
                fragment.searchKey = ""
                fragment.searchType = 0
                fragment.orderIdKey = ""
                fragment.customerNameKey = ""
                fragment.mobileKey = ""
                fragment.filterSearchKeyTag.text = ""
                fragment.filterSearchKeyTag.visibility = View.GONE
            }
        }
        fragment.appliedFilters.clear()
        fragment.dataChargeAdapter.notifyDataSetChanged()
        fragment.loadPage(0)
    }
}
