/*
 * Shows a loan's monthly EMI and a list of repayment accounts for the user to pick. The loan
 * status arrives as a parcelable argument. The view model's repay-method LiveData feeds accounts
 * into items and then into the adapter. Its loading LiveData drives either a toast or a progress
 * bar. Picking an item is routed through a NavigateToFinalLambda built with this fragment.
 */
package com.bd.deliverytiger.app.ui.dana.loan_repay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationSelectionDialogBinding
import app.disbursement.LoanStatusModelV3
import app.loanrepay.LoanRepayViewModel
import app.loanrepay.NavigateToFinalLambda
import app.loanrepay.RepayOptionAdapter
import org.koin.android.ext.android.inject
import app.ui.common.NumberFormatter
import app.ui.common.UiState
import app.ui.common.DialogUtils

class LoanRepayFragment : Fragment() {

    var binding: LocationSelectionDialogBinding? = null
    var adapter = RepayOptionAdapter()
    private val viewModel: LoanRepayViewModel by inject()
    /**
     * Backing list handed to the adapter; it is a fragment field, so it outlives a destroyed view.
     */
    var items = ArrayList<Any>()
    var loanStatus: LoanStatusModelV3? = LoanStatusModelV3()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return LocationSelectionDialogBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A missing "loanStatus" key yields null here, replacing the default instance.
            loanStatus = it.getParcelable("loanStatus")
        }


        (binding?.viewLoanBondhu as? TextView)?.text = "৳ " + NumberFormatter.formatAmount(loanStatus?.monthlyEmi, false)

        // Cleared before observing so a recreated view does not start with accounts from the
        // previous one.
        items.clear()
        viewModel.fetchLoanRepayMethod().observe(viewLifecycleOwner) { repayModel ->
            // The accounts are appended to items, which the adapter then shows.
            repayModel.accounts?.let { items.addAll(it) }
            adapter.setItems(items)
        }

        binding?.crossButton?.let { recyclerView ->
            // Optimize for size changes
            recyclerView.setHasFixedSize(true)
            // Setup a vertical layout manager
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Finally set adapter
            recyclerView.adapter  = adapter
            // With no item animator, list updates appear without change animations.
            recyclerView.itemAnimator = null
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it is UiState.ShowMessage) {
                // context is null once the fragment is detached, and then no toast is shown.
                context?.let { ctx -> DialogUtils.showToast(ctx, it.message, 0) }
            } else if (it is UiState.ProgressState) {
                (binding?.submitButton as? ProgressBar)?.visibility = if (it.isShow) View.VISIBLE else View.GONE
            }
        }

        adapter.onItemSelected = NavigateToFinalLambda(this)

    }

    companion object {
        const val defaultValue = 0
    }

}
