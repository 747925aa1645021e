/*
 * Shows payment details for one invoice. It reads the invoice id from the arguments, fills a
 * payment history list, and starts a background load on the view model's scope. Results and
 * loading state come back through LiveData observers bound to the view lifecycle. `binding` exists
 * only between `onCreateView` and `onDestroyView`, so `onViewCreated` relies on inflation having
 * already happened.
 */
package com.bd.deliverytiger.app.ui.scheduled_payment_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.t0
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

import databinding.FragmentScheduledPaymentDetailsBinding
import app.payment2.BindSummaryAction
import app.payment2.LoadInvoicesCoroutine
import app.payment2.LoadingStateAction
import app.payment2.ModelUpdateAction
import app.payment2.ScheduledPaymentDetailsViewModel as PaymentDetailsViewModel
import app.payment6.PaymentHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ScheduledPaymentDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: PaymentDetailsViewModel by inject()

    /**
     * Null outside the view's lifetime, which is why `onViewCreated` forces it with !! and
     * `onDestroyView` clears it.
     */
    var binding: FragmentScheduledPaymentDetailsBinding? = null

    private var invoiceId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentScheduledPaymentDetailsBinding.inflate(inflater, null, false)
            .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.payment_details))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key yields 0 from `getInt`. With no arguments at all, `invoiceId` keeps its
        // current value, which is 0 on first creation.
        arguments?.let { invoiceId = it.getInt("invoiceId") }

        val adapter = PaymentHistoryAdapter()
        (binding?.secondaryAction as RecyclerView?)!!.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        adapter.onItemSelected = ModelUpdateAction(this)

        // The LiveData built here is handed to the load coroutine and observed below, so load
        // results reach the UI through it.
        viewModel.let { viewModel ->
            val utilityLiveData = t0.j<app.settlement.data.AccountDetailsResponse>(true, 0, 2, null, viewModel.stateLiveData)
            // Running in `viewModelScope` on the IO dispatcher lets the load outlive this view.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LoadInvoicesCoroutine(viewModel, invoiceId, utilityLiveData)
            )
            // LiveData redelivers its latest value when it becomes active, so a result posted
            // before this line still gets bound.
            utilityLiveData.observe(viewLifecycleOwner, Observer(BindSummaryAction(this, adapter)))
        }

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(LoadingStateAction(this))
        )
    }

}
