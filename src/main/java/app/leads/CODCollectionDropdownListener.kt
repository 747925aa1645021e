/*
 * Reacts to a dropdown selection by parsing the chosen entry of items as the courier id, storing
 * it on the fragment and reloading the list from offset 0.
 */
package app.leads

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment

class CODCollectionDropdownListener(
    val fragment: CODCollectionFragment, val items: List<String>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (view != null) {
            // items must hold integer strings in the same order as the adapter, because position
            // indexes it directly.
            fragment.selectedCourierId = items[position].toInt()
            fragment.loadPage(0)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
