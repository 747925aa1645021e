/*
 * Shows a DanaVariableItem's option values as a three-column vertical grid. Each bind creates a
 * fresh DanaOptionAdapter, loads it with the values and slug, and sets AnswerSaveAction for the
 * same fragment as its selection callback.
 */
package app.dynamicinput

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda action to show options in grid
 * @param fragment Reference to containing fragment
 */
class GridRecyclerBinder(private val fragment: DynamicVarInputFragment) : Lambda<Unit>(3),
    (DanaVariableItem, RecyclerView, Int) -> Unit {

    override fun invoke(inputModel: DanaVariableItem, recyclerView: RecyclerView, position: Int) {
        val adapter = DanaOptionAdapter()
        recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 3, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // With the animator cleared, rows update without change animations when the adapter
        // refreshes.
        recyclerView.itemAnimator = null
        adapter.updateItems(inputModel.values, inputModel.slug)
        // The callback is attached after the items are loaded, which is still before any tap can
        // reach it.
        adapter.onOptionSelected = AnswerSaveAction(fragment)
    }
}
