/*
 * Copies the selected spinner position into the fragment's loanTenor field. Clearing the selection
 * changes nothing.
 */
package app.loan.details

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment

class AccountSpinnerListener(private val fragment: LoanAccountDetailsFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The raw index is stored, so row 0 (the placeholder row) is stored too.
        fragment.loanTenor = position

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
