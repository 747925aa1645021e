/*
 * Reacts to a position spinner selection by storing the index on the fragment, reapplying the
 * filter with the current courier id and that index, then reloading from offset 0.
 */
package app.leads

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment

class CODCollectionPositionSpinnerListener(val fragment: CODCollectionFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (view != null) {
            fragment.selectedCourierPosition = position
            // The fresh position is passed directly, and it matches the field that was just
            // stored.
            fragment.applyFilter(fragment.selectedCourierId, position)
            fragment.loadPage(0)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
