/*
 * Stores the spinner's choice in the bottom sheet's selectedAttributeValue, indexing the sheet's
 * attributeValues list by the selected position.
 */
package emi.collection.dialog

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(val fragment: VariationBottomSheet) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the header entry, so picking it leaves the previous value unchanged.
        if (position > 0) {
            val value = fragment.attributeValues[position]
            fragment.selectedAttributeValue = value
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No implementation
    }

}
