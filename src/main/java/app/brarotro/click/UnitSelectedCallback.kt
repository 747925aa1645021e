/*
 * Stores the chosen SubCategory's id as categoryId, which the submit request sends, and shows its
 * bnName in editText12.
 */
package app.brarotro.click

import category2.SubCategory
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment

class UnitSelectedCallback(private val fragment: BraroTroDetailsFragment) :
    (SubCategory) -> Unit {
    override fun invoke(model: SubCategory) {
        with(fragment) {
            categoryId = model.id
            binding?.editText12?.setText(model.bnName)
        }
    }
}
