/*
 * Lists the user's payment statements and opens a detail screen for a tapped entry. Setup runs in
 * onActivityCreated, after onCreateView has set the binding. It builds the adapter with its click
 * handler, attaches it to the RecyclerView, then observes the history request for the list and a
 * separate state stream for loading messages.
 */
package com.bd.deliverytiger.app.ui.payment_statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.binding.ProgressListBinding as FragmentPaymentStatementBinding
import org.koin.android.ext.android.inject
import app.paymentstatement.PaymentStatementAdapter
import app.paymentstatement.PaymentStatementViewModel
import prefs.AppPrefs

class PaymentStatementFragment : Fragment() {

    private val viewModel: PaymentStatementViewModel by inject()

    private var binding: FragmentPaymentStatementBinding? = null

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataAdapter: PaymentStatementAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? {
        return FragmentPaymentStatementBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataAdapter = PaymentStatementAdapter().apply {
            // Entries with a null transactionNo are ignored; otherwise the number is passed to the
            // details destination under the key "transactionId".
            onItemClick = { item ->
                item.transactionNo
                    ?.let {
                        Bundle().apply {
                            putString("transactionId", it)
                        }
                    }
                    ?.let {
                        findNavController().navigate(
                            R.id
                                .nav_paymentHistory_paymentHistoryDetails,
                            it
                        )
                    }
            }
        }

        // The !! relies on onCreateView having run first, which the fragment lifecycle ensures.
        val recyclerView = binding?.recyclerView!!
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = dataAdapter

        // A view state with null data leaves the current list as it is.
        viewModel.getHistoryFromApi(AppPrefs.userId).observe(viewLifecycleOwner) { result: PaymentStatementViewModel.ViewState ->
            result.data?.let {
                dataAdapter.submitList(it)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { message ->
            dataLoading(message)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).pageTitle = getString(R.string.payment_statement)
    }

    override fun onDestroyView() {
        // Unbinds before dropping the reference, so the binding no longer points at views that are
        // being destroyed.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
