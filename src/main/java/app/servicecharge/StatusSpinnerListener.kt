/*
 * Reacts to a status spinner pick by storing the matching status id and reloading from offset 0.
 */
package app.servicecharge

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

class StatusSpinnerListener(private val fragment: ServiceChargeFragment, private val statusOptions: List<String>) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        view?.let {
            // statusOptions must follow the spinner's order and hold numeric strings, or toInt
            // throws.
            fragment.statusId = statusOptions[pos].toInt()
            fragment.loadPage(0)
        }
    }
}
