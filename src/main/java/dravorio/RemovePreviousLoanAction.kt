/*
 * Removes a chosen previous loan from the fragment's previousLoans and clears the adapter. It then
 * shows a dialog if no loans remain, or otherwise refills the adapter from details fetched for the
 * remaining loans.
 */
package dravorio

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo
import app.ui.common.DialogUtils
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse

class RemovePreviousLoanAction(
    private val fragment: FragmentLoanInfo
) : (Int, GetLoanApplicationGivenLoanInfoResponse) -> Unit {
    override fun invoke(position: Int, item: GetLoanApplicationGivenLoanInfoResponse) {
        fragment.previousLoans?.remove(item)
        // The adapter is cleared before the reload, so the list shows empty until the details
        // arrive.
        fragment.previousLoanAdapter.items.clear()
        fragment.previousLoanAdapter.notifyDataSetChanged()
        if (fragment.previousLoans?.isEmpty() == true) {
            DialogUtils.showMessage(fragment.requireContext(), "", 0)
        } else {
            fragment.previousLoans?.let {
                fragment.viewModel.fetchPreviousLoanDetails(it)
                    .observe(fragment.viewLifecycleOwner) { list ->
                        fragment.previousLoanAdapter.setItems(list as MutableList<GetLoanApplicationGivenLoanInfoResponse>)
                    }
            }
        }
    }
}
