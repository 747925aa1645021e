/*
 * Shows the stored user's monthly service-charge receivables as a list, lets the user pick months,
 * and sends the picked orders to a web payment page. onResume loads the receivables and refills
 * the adapter. Tapping a month toggles its orders in dataList, and the pay button hands dataList
 * and its summed amount to openPaymentPage. That method builds the order list and payment URL,
 * then navigates to the web-view destination with both. onViewCreated has to run before onResume,
 * because the adapter the load observer fills is created there.
 */
package com.bd.deliverytiger.app.ui.bill_pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.billpay.MonthBillAdapter
import app.billpay.ServiceBillViewModel as ServiceBillPayViewModel
import app.billpay.UpdateListLambda
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.binding.ListBinding as FragmentServiceBillPayBinding
import logging.ErrorLogger
import receivable.model.OrderData as MonthlyReceivableItem
import receivable.model.MonthlyReceivableResponse
import receivable.model.MonthlyReceivableUpdateRequest
import model.ReceivableOrderItem
import org.koin.android.ext.android.inject
import prefs.AppPrefs as SessionManager
import app.ui.common.UiState
import app.ui.common.DialogUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ServiceBillPayFragment : Fragment() {

    /**
     * Nullable so onDestroyView can drop the view; later reads through ?. then do nothing.
     */
    private var binding: FragmentServiceBillPayBinding? = null
    private val viewModel: ServiceBillPayViewModel by inject()
    private lateinit var dataAdapter: MonthBillAdapter
    /**
     * Orders the user has picked across all months; the pay button sends exactly this list and its
     * total.
     */
    private val dataList: MutableList<MonthlyReceivableItem> = mutableListOf()
    private var receivableModel: MonthlyReceivableResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentServiceBillPayBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.service_bill_pay))

        // Falls back to 0 when no user id is stored.
        val userId = SessionManager.pref.getInt("userIdKey", 0)
        viewModel.getServiceMonthlyReceivable(userId).observe(viewLifecycleOwner, Observer { model ->
            receivableModel = model
            // The selection is reset on every load, so a pay tap right after new data arrives
            // sends an empty list until months are picked again.
            dataList.clear()
            dataAdapter.items.clear()
            dataAdapter.items.addAll(model.monthList)
            dataAdapter.notifyDataSetChanged()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataAdapter = MonthBillAdapter()
        val recyclerView = binding?.recyclerView!!
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = dataAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        dataAdapter.apply {
            this.onPayClicked = UpdateListLambda(this@ServiceBillPayFragment)
            // Each order of the tapped month is flipped in or out of dataList by equality, so
            // tapping the same month twice leaves the selection as it was.
            this.onItemClicked = { month ->
                month.orderList.forEach { item ->
                    if (dataList.contains(item)) {
                        dataList.remove(item)
                    } else {
                        dataList.add(item)
                    }
                }
            }
        }
        binding?.payButton?.setOnClickListener {
            // Example: picked orders of 100 and 50 give a total of 150.
            openPaymentPage(dataList, dataList.sumOf { it.totalAmount })
        }
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state is UiState.Failed) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
            // app.dispatch.ObserverDispatcher kind 3's branch, written back: messages and progress.
            if (state is UiState.ShowMessage) {
                DialogUtils.showToast(requireContext(), state.message, 0)
            } else if (state is UiState.ProgressState) {
                binding?.loadingBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Two formats of the same moment: month-first for the request body's date, day-first inside
     * each order's reference string.
     */
    @SuppressLint("SimpleDateFormat")
    fun openPaymentPage(data: List<MonthlyReceivableItem>, totalAmount: Int) {
        val requestFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val requestDate = requestFormat.format(System.currentTimeMillis())
        val orderCodeFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val orderCodeDate = orderCodeFormat.format(System.currentTimeMillis())

        val orderCodeList = mutableListOf<ReceivableOrderItem>()

        // Only items whose payment status is 0 are sent for payment
        data.filter { it.isCashCollected == 0 }.forEach { d ->
            val orderCode = d.orderCode ?: "DT-"
            orderCodeList.add(
                ReceivableOrderItem(
                    orderCode,
                    d.totalAmount,
                    "Bkash-$orderCodeDate"
                )
            )
        }

        ErrorLogger.log("orderCodeList count ${orderCodeList.size}")

        // Amount is totalAmount less the orders left out of orderCodeList above.
        val payableAmount = totalAmount - data.filter { it.isCashCollected != 0 }.sumOf { it.totalAmount }
        // Example: picked orders of 100 with status 0 and 50 with status 1 give totalAmount 150,
        // one entry in orderCodeList, and an Amount of 100 in the URL.
        val url = "https://m.courier.example/MSingleOrder/ServiceChargePayByBkash.aspx?CourierID=${SessionManager.pref.getInt("userIdKey", 0)}&Amount=$payableAmount&From=ServiceCharge"
        val requestBody = MonthlyReceivableUpdateRequest(
            requestDate,
            "",
            orderCodeList
        )
        // The request body is nested under "bundle" so the web-view destination receives it next
        // to the url and title.
        val bundle = bundleOf(
            "requestBody" to requestBody
        )

        val arg = bundleOf(
            "url" to url,
            "title" to "পেমেন্ট",
            "bundle" to bundle
        )

        NavHostFragment.findNavController(this@ServiceBillPayFragment).navigate(
            R.id.nav_CODCollection_navWebView, arg
        )
    }
}
