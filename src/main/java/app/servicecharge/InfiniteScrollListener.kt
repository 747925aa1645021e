/*
 * Loads the next page of service charge entries as the list is scrolled down, passing the number
 * of items already loaded as the offset.
 */
package app.servicecharge

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

class InfiniteScrollListener(private val fragment: ServiceChargeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val totalItemCount = fragment.dataList.size
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            // For example, with 20 items loaded, a threshold of 5 and item 15 last visible, 20 <=
            // 20 triggers a load from offset 20 if totalCount exceeds 20. isLoading blocks repeat
            // requests in the meantime.
            if (!fragment.isLoading && totalItemCount <= lastVisibleItem + fragment.visibleThreshold
                && totalItemCount < fragment.totalCount
            ) {
                fragment.isLoading = true
                fragment.loadPage(totalItemCount)
            }
        }
    }
}
