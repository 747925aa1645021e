package app.leads

import android.view.View
import app.ui.search.SearchFragment
import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment
import com.bd.deliverytiger.app.ui.home.HomeActivity

/**
 * The search drawer's answer for the COD collection list: keeps the dates and the search text,
 * shows them as filter tags and reloads from the first page.
 */
class BookingFragment(private val fragment: CODCollectionFragment) : SearchFragment.OnSearchListener {
    override fun onSearch(fromDate: String, toDate: String, status: Int, statusValue: String, searchText: String, filterType: Int, extra: String) {
        fragment.fromDate = fromDate
        fragment.toDate = toDate
        fragment.searchKey = searchText
        fragment.searchType = filterType
        val dated = fromDate != SearchFragment.NO_DATE
        fragment.fromDateText = if (dated) fromDate else ""
        fragment.toDateText = if (dated) toDate else ""
        fragment.filterDateTag.text = if (dated) "$fromDate - $toDate" else ""
        fragment.filterDateTag.visibility = if (dated) View.VISIBLE else View.GONE
        fragment.filterSearchKeyTag.text = searchText
        fragment.filterSearchKeyTag.visibility = if (searchText.isEmpty()) View.GONE else View.VISIBLE
        (fragment.activity as? HomeActivity)?.drawerLayout?.closeDrawers()
        fragment.loadPage(0)
    }
}
