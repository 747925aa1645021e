/*
 * Drives paging for the product fragment. On each downward scroll it copies the layout manager's
 * counts into the fragment, and once the end of the list is in view it asks for the next page.
 */
package app.garnobex.products

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductFragment

class PaginationScrollListener(
        private val fragment: GarnoBexProductFragment,
        private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward or purely horizontal scrolls (dy <= 0) never load more.
        if((dy > 0))
        {
            fragment.visibleItemCount = layoutManager.childCount
            fragment.totalItemCount = layoutManager.itemCount
            fragment.lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // request the next page once the end of the list comes into view
            if (((fragment.hasMore) && (fragment.visibleItemCount + fragment.lastVisibleItemPosition >= fragment.totalItemCount))) {
                // Clearing hasMore before the fetch stops later scroll events from requesting the
                // same page again until hasMore is set true.
                fragment.hasMore = false
                fragment.page += 1
                fragment.fetchProducts()
            }
        }

    }
}
