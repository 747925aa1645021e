/*
 * Loads the next page of the return statement list as the user scrolls down near its end. Item
 * counts come from the LinearLayoutManager, and the fragment's loading flag and pageSize decide
 * the request, whose offset is the current item count.
 */
package app.ui.returnstatement

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.return_statement.ReturnStatementFragment

class LoadMoreScrollListener(private val fragment: ReturnStatementFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val totalItemCount =
                (recyclerView.layoutManager as LinearLayoutManager).itemCount
            val currentVisibleRangeLastItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            // With 20 items and a pageSize of 20, any last fully visible position from 0 upward
            // qualifies. Setting loading first blocks repeat requests from the scroll events that
            // follow.
            if (!fragment.loading && totalItemCount <= (currentVisibleRangeLastItemPosition + fragment.pageSize)) {
                fragment.loading = true
                fragment.loadData(totalItemCount)
            }
        }
    }
}
