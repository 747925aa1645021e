/*
 * Applies a category picked in the category sheet: the fragment's subCategory list is replaced
 * with the model's subcategories, and its bnName fills editText1.
 */
package app.brarotro.click

import category2.AllCategoryModelItem
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment

class ProductListCallback(private val fragment: BraroTroDetailsFragment) : (AllCategoryModelItem) -> Unit {
    override fun invoke(model: AllCategoryModelItem) {
        with (fragment) {
            subCategory.clear()
            subCategory.addAll(model.subCategory)
            binding?.editText1?.setText(model.bnName)
        }
    }
}
