/*
 * Appends a received loan list to the fragment's previousLoans and refreshes the adapter with the
 * full list. A null list does nothing, but a null previousLoans passes null to setItems.
 */
package dravorio

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse

class AppendPreviousLoansObserver(private val fragment: FragmentLoanInfo) :
    (List<GetLoanApplicationGivenLoanInfoResponse>?) -> Unit {
    override fun invoke(loans: List<GetLoanApplicationGivenLoanInfoResponse>?) {
        loans?.let {
            fragment.previousLoans?.addAll(it)
            fragment.previousLoanAdapter.setItems(fragment.previousLoans)
        }
    }
}
