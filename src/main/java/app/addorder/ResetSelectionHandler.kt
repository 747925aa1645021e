/*
 * On -1 only, resets selectedIndex to 0 and clears the adapter's highlighted option; other values
 * do nothing.
 */
package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class ResetSelectionHandler(val fragment: AddOrderFragmentOne) : (Int) -> Unit {
    override fun invoke(int:Int) {
        if (int == -1) {
            fragment.selectedIndex = 0
            fragment.selectionAdapter.setSelectedIndex(-1)
        }
    }
}
