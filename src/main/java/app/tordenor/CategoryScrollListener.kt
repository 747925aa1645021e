/*
 * Loads the next page of categories when a downward scroll brings the list's end into view.
 */
package app.tordenor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryFragment

class CategoryScrollListener(private val mFragment: GarnoBexCategoryFragment, private val layoutManager: LinearLayoutManager) :RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {

            mFragment.loadedPages = layoutManager.childCount
            mFragment.lastPage = layoutManager.itemCount
            mFragment.totalPages = layoutManager.findFirstVisibleItemPosition()

            // Example: 8 children shown from position 42 of 50 items gives 8 + 42 >= 50, so page
            // goes up by one and fetchCategories runs. hasMore is cleared first, so later scroll
            // events fetch nothing until it is set true again.
            if (mFragment.hasMore && mFragment.loadedPages + mFragment.totalPages >= mFragment.lastPage) {
                mFragment.hasMore = false
                mFragment.page++
                mFragment.fetchCategories()
            }
        }
    }

}
