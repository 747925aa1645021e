/*
 * Puts the adapter's items into the bank-info view model and saves them: the bankStatements list
 * is cleared and refilled, then loanData is updated and persisted.
 */
package dravorio

import app.loan.ui.BankStatementAdapter
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo

class BankInfoRefresher(
    private val fragment: FragmentBankInfo,
    private val response: BankStatementAdapter
) : Function0<Unit> {

    override fun invoke() {
        fragment.dalbeRenViewModel.bankStatements.clear()
        fragment.dalbeRenViewModel.bankStatements.addAll(response.items)
        // Assigned before insertLoanApplyData so the saved loanData already carries the new
        // statements.
        fragment.dalbeRenViewModel.loanData.bankStatements = response.items
        fragment.dalbeRenViewModel.insertLoanApplyData(fragment.dalbeRenViewModel.loanData)
    }
}
