/*
 * Makes checkBoxFive focusable only when called with -1; every other value is ignored.
 */
package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

internal class FocusEnableHandler(
    private val fragment: AddOrderFragmentOne,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val f = fragment
        if (p1 == -1) {
            val binding = f.formBinding
            val view = binding?.checkBoxFive
            view?.isFocusable = true
        }
    }
}
