/*
 * Runs on a row click: it ignores the index, hides the keyboard, passes the item to the sheet's
 * onPlaceSelected if one is set, then dismisses the sheet.
 */
package categoryselection

import app.ui.common.DialogUtils
import category2.AllCategoryModelItem

internal class CategorySelectedHandler(private val sheet: CategorySelectionSheet) : (Int, AllCategoryModelItem) -> Unit {
    override fun invoke(index: Int, item: AllCategoryModelItem) {
        DialogUtils.hideKeyboard(this@CategorySelectedHandler.sheet)
        this@CategorySelectedHandler.sheet.onPlaceSelected?.invoke(item)
        this@CategorySelectedHandler.sheet.dismiss()
    }
}
