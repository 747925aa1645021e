/*
 * Shows a loan history list above a status filter spinner, with both set up each time the view is
 * created. The spinner offers nine fixed status labels, and selection events go to a
 * LoanFilterListener that is given this fragment. The list comes from the view model's observed
 * state: a null or empty value shows an empty message, and anything else refreshes the adapter and
 * shows the list.
 */
package com.bd.deliverytiger.app.ui.dana.loan_history

import app.ui.common.SpinnerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentLoanHistoryBinding
import app.loanhistory.LoanFilterListener
import app.loanhistory.LoanHistoryAdapter
import app.loanhistory.LoanHistoryViewModel
import org.koin.android.ext.android.inject

class LoanHistoryFragment : Fragment() {

    val viewModel by inject<LoanHistoryViewModel>()
    private var binding: FragmentLoanHistoryBinding? = null
    private var adapter = LoanHistoryAdapter()
    /**
     * Holds nullable strings, so the spinner receives a filterNotNull copy and not this list
     * itself.
     */
    var filterItems = arrayListOf<String?>()
    /**
     * Starts at 0, which is the position of "All" in filterItems.
     */
    var selectedFilterIndex = initialFilter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoanHistoryBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing first keeps the entries from piling up when the view is recreated while the
        // fragment instance lives on.
        filterItems.clear()
        filterItems.addAll(
            arrayListOf(
            "All", "pending", "accepted", "approved", "declined", "disbursed", "cancelled", "paying", "returned"
        ))

        val spinnerAdapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item, filterItems.filterNotNull())
        binding?.loanFilterSpinner?.adapter = spinnerAdapter
        binding?.loanFilterSpinner?.onItemSelectedListener = LoanFilterListener(this)

        // Replaces the field's adapter, so the RecyclerView and the state observer below share
        // this one instance.
        adapter = LoanHistoryAdapter()

        // The !! relies on onCreateView having set binding before this callback runs.
        binding?.recyclerView!!.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LoanHistoryFragment.adapter
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Every non-empty
        // result redraws the whole list through notifyDataSetChanged.
        viewModel.state.observe(viewLifecycleOwner) { list ->
            binding?.apply {
                if (list.isNullOrEmpty()) {
                    emptyView.text = "No data found"
                    recyclerView.isVisible = false
                    emptyView.isVisible = true
                } else {
                    adapter.setItems(list)
                    adapter.notifyDataSetChanged()
                    emptyView.isVisible = false
                    recyclerView.isVisible = true
                }
            }
        }
    }

    companion object {
        private const val initialFilter = 0
    }
}
