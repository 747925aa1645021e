package app.brarotro.click

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import category2.AllCategoryModelItem
import categoryselection.CategorySelectionSheet
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment
import app.unit.AllUnitModelItem
import unitselection.UnitSelectionSheet

/**
 * Handles results by mode: 0 after a product submit, 1 a category list, and any other value a unit
 * list.
 */
class ObserverHandler(
    val fragment: BraroTroDetailsFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    NavHostFragment.findNavController(this).j()
                }
            }
            1 -> {
                with(fragment) {
                    // The cast is unchecked. A null or non-list value throws here, and a wrong
                    // element type fails only when items are read.
                    val categoryList = value as MutableList<AllCategoryModelItem>

                    val categorySelectionSheet = CategorySelectionSheet.newInstance(categoryList)
                    categorySelectionSheet.show(parentFragmentManager, CategorySelectionSheet.TAG)
                    categorySelectionSheet.onItemClicked = ProductListCallback(this)
                }
            }
            else -> {
                with(fragment) {
                    // Same unchecked cast as the category branch.
                    val unitList = value as MutableList<AllUnitModelItem>
                    val unitSelectionSheet = UnitSelectionSheet.newInstance(unitList)
                    unitSelectionSheet.show(parentFragmentManager, UnitSelectionSheet.TAG)
                    unitSelectionSheet.onItemClicked = ValueCallback(this)
                }
            }
        }

    }
}
