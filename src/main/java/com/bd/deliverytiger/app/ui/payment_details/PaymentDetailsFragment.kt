/*
 * Lists the current user's payment history and shows a progress bar driven by the view model's
 * state. onViewCreated sets up the adapter and builds shareData from viewModel.state through t0.j.
 * It passes shareData to fetchPaymentHistory on an IO coroutine. It then observes both shareData
 * and the state for as long as the view exists.
 */
package com.bd.deliverytiger.app.ui.payment_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.ui.payment_details.FragmentPaymentDetailsBinding as FragmentLoanApplyBinding
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.payment6.PaymentDetailsOpener
import app.payment6.PaymentHistoryAdapter
import app.payment6.PaymentViewModel
import app.ui.common.UiState as ViewState
import prefs.AppPrefs

class PaymentDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var binding: FragmentLoanApplyBinding? = null
    private val viewModel: PaymentViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root.
        val rootView = inflater.inflate(R.layout.fragment_payment_details, null, false)
        binding = FragmentLoanApplyBinding.bind(rootView)

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The cast requires the host activity to be a HomeActivity; any other host throws
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.payment_details))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val paymentAdapter = PaymentHistoryAdapter()
        // The !! relies on onCreateView having already set binding.
        with(binding!!.dateView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentAdapter
        }

        paymentAdapter.onItemSelected = PaymentDetailsOpener(this)

        // When no id is stored, 0 is used and still sent to the fetch.
        val userId = AppPrefs.pref.getInt("userIdKey", 0)

        val shareData = t0.j<List<app.settlement.data.AccountsDetailsData>>(true, 0, 2, null, viewModel.state)

        // This runs in the view model's scope, so the fetch can outlive this view, and its results
        // reach the adapter only through the shareData observer.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchPaymentHistory(userId, shareData)
        }

        shareData.observe(viewLifecycleOwner) { list ->
            paymentAdapter.setItems(list)
        }

        // Only ProgressState is handled here, and any other state is ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ViewState.ProgressState) {
                binding?.progressBar?.isVisible = state.isShow
            }
        }
    }
}
