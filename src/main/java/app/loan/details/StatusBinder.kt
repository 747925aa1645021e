/*
 * A function object that makes the fragment's account details layout visible and stores the given
 * key as its accountNumber.
 */
package app.loan.details

import app.loan.account.LoanAccountModel
import android.view.View
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment

class StatusBinder(private val fragment: LoanAccountDetailsFragment) : (LoanAccountModel, String) -> Unit {
    override fun invoke(model: LoanAccountModel, key: String) {

        fragment.binding?.accountDetailsLayout?.visibility = View.VISIBLE
        fragment.accountNumber = key

    }
}
