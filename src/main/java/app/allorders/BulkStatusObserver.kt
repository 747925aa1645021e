package app.allorders

import android.widget.Toast
import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment

/**
 * The answer of a bulk status change asked from all orders ([kind] 1: a re-attempt): the number
 * of orders changed. Any changed order is told and the list reloaded from its first page.
 */
class BulkStatusObserver(private val fragment: AllOrdersFragment, private val kind: Int) : Observer<Int> {

    override fun onChanged(value: Int) {
        if (value > 0) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.reattempt_requested), Toast.LENGTH_SHORT).show()
            fragment.getAllOrders(0)
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
        }
    }
}
