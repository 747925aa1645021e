/*
 * Reloads the loan history whenever a spinner entry is picked, with position 0 meaning no filter.
 * The loans go into the view model's state for the screen.
 */
package app.loanhistory

import android.view.View
import android.widget.AdapterView
import app.loan.model.LoanModel
import com.bd.deliverytiger.app.ui.dana.loan_history.LoanHistoryFragment
import kotlin.jvm.internal.Ref

class LoanFilterListener(
    private val fragment: LoanHistoryFragment
) : AdapterView.OnItemSelectedListener {

    private var latestRequest = 0

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedFilterIndex = position
        // Each selection bumps the counter, so a response that arrives after a newer selection
        // fails the check in its observer and is dropped. For example, picking 1 and then 2
        // quickly ignores the answer for 1.
        val request = ++latestRequest
        if (position == 0) {
            val loanHistory = Ref.ObjectRef<List<LoanModel>>()
            val tempLifeData = fragment.viewModel.fetchLoanHistory()
            tempLifeData.observe(fragment.viewLifecycleOwner, { response ->
                if (request != latestRequest) return@observe
                // The loans go to the shared Ref and to the list the screen shows.
                loanHistory.element = response.loans!!
                fragment.viewModel.state.value = loanHistory.element
            })
        } else {
            val filter = fragment.filterItems[position]
            val loanHistory = Ref.ObjectRef<List<LoanModel>>()
            // filterItems[position] must be non-null here, and the observer throws if a response
            // carries no loans.
            val tempLifeData = fragment.viewModel.fetchLoanHistoryFilter(filter!!)
            tempLifeData.observe(fragment.viewLifecycleOwner, { response ->
                if (request != latestRequest) return@observe
                loanHistory.element = response.loans!!
                fragment.viewModel.state.value = loanHistory.element
            })
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }

}
