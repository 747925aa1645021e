/*
 * Works as a (Show, RecyclerView, Int) callback. On each call it gives the recycler a new
 * three-column DanaOptionAdapter filled with the entry's values and slug. It sends selections to a
 * StoreAnswerAction built for the same fragment.
 */
package app.dynamicinput

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form.variable.Show
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

class DynamicInputGridSetup(private val fragment: DynamicVarInputFragment) : (Show, RecyclerView, Int) -> Unit {
    override fun invoke(item: Show, recycler: RecyclerView, position: Int) {
        // A new adapter per call means any earlier highlight in this recycler is discarded.
        val adapter = DanaOptionAdapter()
        recycler.run {
            layoutManager = GridLayoutManager(fragment.requireContext(), 3, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            itemAnimator = null
        }
        adapter.updateItems(item.values, item.slug)
        adapter.onOptionSelected = StoreAnswerAction(fragment)
    }
}
