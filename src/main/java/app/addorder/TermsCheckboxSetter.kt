/*
 * Callback that copies a Boolean result onto the fragment's terms checkbox.
 */
package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class TermsCheckboxSetter(
    val fragment: AddOrderFragmentOne
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        fragment.checkTerms.isChecked = state
    }
}
