/*
 * Handles a spinner selection by storing the position as the fragment's loanAmount. For any row
 * past the first, it shows the branch spinner and loads branches for the chosen id. The fragment's
 * name lists are reset to one placeholder entry, fetchBankBranchName runs on Dispatchers.IO into a
 * fresh LiveData observed by LoanAccountObserver, and a SpinnerAdapter over bankNameList is bound
 * with AccountSpinnerListener. Row 0 only clears bankNameList.
 */
package app.loan.details

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import app.bank.BankBranchModel
import app.ui.common.SpinnerAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PeriodSpinnerListener(private val fragment: LoanAccountDetailsFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.loanAmount = position

        if (position > 0) {
            // The id comes from bankBranchList at the same index, so that list must stay aligned
            // with this spinner's rows.
            var selectedBankId = fragment.bankBranchList.get(position).toInt()
            fragment.binding?.branchSpinner?.visibility = View.VISIBLE
            fragment.bankNameList.clear()
            fragment.bankBranchNameList.clear()
            // first entries act as the spinner's placeholder row
            fragment.bankNameList.add("ব্যাংক শাখা")
            fragment.bankBranchNameList.add("0")
            val viewModel = fragment.viewModel
            val result = t0.j<List<BankBranchModel>?>(true, 0, 2, null, viewModel.status)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.fetchBankBranchName(selectedBankId, result)
            }
            // The observer is bound to the view lifecycle, so results that arrive after the view
            // is destroyed are not delivered.
            result.observe(fragment.viewLifecycleOwner, LoanAccountObserver(fragment, 1))
            val bankAdapter = SpinnerAdapter(
                fragment.requireContext(),
                R.layout.item_view_spinner_item,
                fragment.bankNameList
            )
            fragment.binding?.branchSpinner?.adapter = bankAdapter
            fragment.binding?.branchSpinner?.onItemSelectedListener = AccountSpinnerListener(fragment)
        }
        else
        {
            fragment.bankNameList.clear()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
