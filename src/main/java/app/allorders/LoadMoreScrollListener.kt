package app.allorders

import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment

class LoadMoreScrollListener(val fragment: AllOrdersFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.lastVisibleItemPosition = fragment.linearLayoutManager.findLastVisibleItemPosition()
        // load the next page when scrolling down close to the end of the loaded items
        if (dy > 0) {
            // Example: with 20 items loaded, reaching position 18 requests the page at offset 20,
            // and isLoading stops repeated scroll events from requesting it again.
            if (fragment.lastVisibleItemPosition >= fragment.loadedItemCount - 2 && !fragment.isLoading && fragment.lastVisibleItemPosition < fragment.totalItemCount && fragment.isMoreDataAvailable) {
                fragment.loadOrders(fragment.loadedItemCount)
            }
        }
    }
}
