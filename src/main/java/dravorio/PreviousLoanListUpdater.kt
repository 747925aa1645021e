/*
 * Replaces the previous-loan adapter's items with the given list.
 */
package dravorio

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse

class PreviousLoanListUpdater(
    private val fragment: FragmentLoanInfo,
) : Function1<List<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(loans: List<*>) {
        // Only checks that the value is a list; element types are unchecked, so a wrong element
        // fails later when an item is read.
        fragment.previousLoanAdapter.setItems(loans as MutableList<GetLoanApplicationGivenLoanInfoResponse>)
    }
}
