/*
 * Unchecks the form's checkBoxFive on the fragment when called with area -1 and ignores every
 * other value.
 */
package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class UncheckButtonCallback(private val fragment: AddOrderFragmentOne) : (Int) -> Unit {
    override fun invoke(area: Int) {
        when (area) {
            -1 -> {
                fragment.getFormBinding()?.checkBoxFive?.isChecked = false
            }
        }
    }
}
