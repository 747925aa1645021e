/*
 * Loads the next page as the list scrolls down, once the last visible row comes within the
 * fragment's threshold of the end and the item limit is not yet reached.
 */
package app.leads

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment

class CODCollectionScrollListener(val fragment: CODCollectionFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val totalItems = recyclerView.layoutManager?.itemCount ?: 0
            // This cast requires the RecyclerView to use a LinearLayoutManager.
            val manager = recyclerView.layoutManager as LinearLayoutManager

            val lastVisibleItem = manager.findLastVisibleItemPosition()

            // Example: with 20 items, the last visible row at 16 and a threshold of 5, 20 <= 21
            // holds, so offset 20 loads if itemLimit exceeds 20. Setting isLoading first blocks
            // repeat requests until the flag is cleared.
            if (!fragment.isLoading && totalItems <= lastVisibleItem + fragment.visibleThreshold && totalItems < fragment.itemLimit) {
                fragment.isLoading = true

                fragment.loadPage(totalItems)
            }
        }
    }
}
