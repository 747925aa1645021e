/*
 * Applies a spinner choice of packaging to AddOrderFragmentOne, where position 0 has no
 * packagingData entry.
 */
package app.addorder

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

internal class ListItemSelectedListener(
    private val fragment: AddOrderFragmentOne,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val s = fragment
        if (position != 0) {
            // Positions are offset by one, so position 3 reads packagingData[2]. Choosing position
            // 0 clears the flag but keeps the old name and charge, and does not update the total.
            val selectedPackaging = s.packagingData[position - 1]
            s.packagingName = selectedPackaging.packagingName
            s.packagingCharge = selectedPackaging.packagingCharge
            s.packagingSelected = true
            s.updateTotal()
        } else {
            s.packagingSelected = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
