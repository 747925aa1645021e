/*
 * Lists the stored user's past bill payments and opens a details screen for the tapped entry.
 * onViewCreated wires the adapter, the history LiveData and the view model's state. The list
 * observer toggles an empty view and submits the rows. The state observer drives the progress bar
 * and failure toasts. The binding is cleared in onDestroyView, so the ?. reads inside the
 * observers do nothing once the view is gone.
 */
package com.bd.deliverytiger.app.ui.bill_pay_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.billhistory.BillHistoryAdapter
import app.billhistory.ServiceBillHistoryViewModel
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import databinding.FragmentServiceBillPayHistoryBinding
import org.koin.android.ext.android.inject
import prefs.AppPrefs as SessionManager
import app.ui.common.UiState

class ServiceBillPayHistoryFragment : Fragment() {

    private var binding: FragmentServiceBillPayHistoryBinding? = null
    private val viewModel: ServiceBillHistoryViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentServiceBillPayHistoryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.bill_pay_history))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! cannot fail here because onCreateView has just set the binding.
        val recyclerView = binding?.recyclerview!!
        val dataAdapter = BillHistoryAdapter()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = dataAdapter

        // The tapped model travels under the key "model"; bundleOf throws IllegalArgumentException
        // if its type cannot be stored in a Bundle.
        dataAdapter.onItemClicked = { model ->
            val bundle = bundleOf("model" to model)
            NavHostFragment.findNavController(this@ServiceBillPayHistoryFragment).navigate(
                R.id.nav_billPayHistory_details, bundle
            )
        }

        viewModel.getMonthlyReceivableBillPayHistory(SessionManager.pref.getInt("userIdKey", 0))
            .observe(viewLifecycleOwner, Observer { list ->
                if (list.isEmpty()) {
                    binding?.emptyView?.visibility = View.VISIBLE
                } else {
                    binding?.emptyView?.visibility = View.GONE
                }
                dataAdapter.submitList(list)
            })

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            binding?.progressBar?.visibility = if (state is UiState.Loading) View.VISIBLE else View.GONE
            if (state is UiState.Failed) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
