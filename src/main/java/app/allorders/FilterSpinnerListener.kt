/*
 * Applies a spinner choice as the order filter and reloads the list from page 0. The labels and
 * values lists are read at the same position, so both must line up with the spinner's items.
 */
package app.allorders

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment

class FilterSpinnerListener(val fragment: AllOrdersFragment,
                            val labels: List<String>,
                            val values: List<Int>
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        view?.let {
            fragment.apply {
                // The label at that position must parse as an integer, or toInt throws.
                filterId = labels[position].toInt()
                filterValue = values[position]
                loadPage(0)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
