/*
 * Reacts to a spinner pick by copying the name and id at that position from the fragment's two
 * parallel lists into its fields. It then opens a variation bottom sheet seeded with those values
 * and the current product state, and the sheet's reply is written back to the fragment.
 */
package app.garnobex.products

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment
import emi.collection.dialog.VariationBottomSheet

class AttributeSelectionListener(
        private val fragment: GarnoBexBraroTroCreateFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is never acted on, so only rows from index 1 on open the sheet.
        if (position > 0) {
            // Both lists are read at the same position, so they must line up entry for entry; a
            // value of another type throws ClassCastException.
            fragment.productName = fragment.variationList[position] as String
            fragment.lastRequestId = fragment.optionList[position] as Int
            val tag = VariationBottomSheet.TAG
            val dialog = VariationBottomSheet.newInstance(fragment.productName, fragment.lastRequestId, fragment.productState)
            dialog.show(fragment.parentFragmentManager, tag)
            // store the picked variation once the sheet reports a selection
            dialog.content = { data1, index ->
                dialog.dismiss()
                fragment.productState = data1
                fragment.selectedIndex = index
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
