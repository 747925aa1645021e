/*
 * Reacts to a period spinner pick by storing the position, updating the period for the current
 * statusId and reloading from offset 0.
 */
package app.servicecharge

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

class PeriodSpinnerListener(private val fragment: ServiceChargeFragment) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // A selection with a null view is ignored.
        view?.let {
            fragment.periodIndex = pos
            fragment.updatePeriod(fragment.statusId, pos)
            fragment.loadPage(0)
        }
    }
}
