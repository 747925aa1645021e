/*
 * Requests the next page of customers as the user scrolls down near the end of the list. Paging
 * state lives in the fragment: isLoading blocks repeat requests, and visibleThreshold sets how
 * early to load.
 */
package app.lead

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment

class LoadMoreScrollListener(private val fragment: LeadManagementFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward and purely horizontal scrolls never trigger loading.
        if (dy > 0) {
            val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
            val lastVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

            // Load the next page when the end of the list comes within the threshold
            if (!fragment.isLoading && totalItemCount <= lastVisibleItem + fragment.visibleThreshold) {
                // Set before the fetch so that further scroll events skip loading until the
                // fragment clears the flag.
                fragment.isLoading = true
                fragment.fetchCustomerList(totalItemCount)
            }
        }
    }
}
