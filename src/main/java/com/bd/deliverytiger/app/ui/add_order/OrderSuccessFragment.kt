package com.bd.deliverytiger.app.ui.add_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.addorder.OrderSuccessViewModel
import app.admin.CourierInfoModel
import app.order.update.AddOrderResponse
import app.ui.common.DialogUtils
import app.ui.common.UiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import helper.FragmentHelper

/**
 * Order success (nav_orderSuccess): the order the server booked, from the arguments
 * "orderResponse" (its id, customer, collection amount and charges) and "isCollection"; the
 * button goes back to the dashboard.
 */
class OrderSuccessFragment : Fragment() {

    lateinit var progressBar: View
    lateinit var offerBtn: View
    @JvmField var orderId = ""
    @JvmField var isCollection = false
    private var orderResponse: AddOrderResponse? = null
    private val successViewModel: OrderSuccessViewModel by viewModel()
    /** The merchant's courier record ([onCourierInfo]) and its offer. */
    @JvmField var courierInfo: CourierInfoModel? = null
    @JvmField var discountAmount = 0
    @JvmField var offerType = 0
    @JvmField var offerEnabled = false

    fun getViewModel(): OrderSuccessViewModel = successViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order_success, container, false)

    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.order_success_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressBar)
        offerBtn = view.findViewById(R.id.offerBtn)
        // The listed OrderSuccessObserver's kind 0, written back: messages and progress.
        successViewModel.loading.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ShowMessage) context?.let { DialogUtils.showToast(it, state.message, 0) }
            else if (state is UiState.ProgressState) progressBar.visibility = if (state.isShow) View.VISIBLE else View.GONE
        }
        successViewModel.getCourierUsersInformation().observe(viewLifecycleOwner) { onCourierInfo(it) }
        orderResponse = arguments?.getSerializable("orderResponse") as? AddOrderResponse
        isCollection = arguments?.getBoolean("isCollection") ?: false
        val response = orderResponse ?: return
        orderId = response.courierOrdersId ?: ""
        view.findViewById<TextView>(R.id.orderIdTV).text = "অর্ডার আইডি: $orderId"
        view.findViewById<TextView>(R.id.customerTV).text = "${response.customerName} (${response.mobile})"
        view.findViewById<TextView>(R.id.collectionTV).text =
            "কালেকশন: ৳${response.collectionAmount.toInt()}  ডেলিভারি চার্জ: ৳${response.deliveryCharge.toInt()}  সার্ভিস চার্জ: ৳${response.totalServiceCharge.toInt()}"
        view.findViewById<View>(R.id.closeBtn).setOnClickListener { close() }
    }

    /**
     * The courier record (the observer's kind 1, written back): the credit is kept, and a COD
     * offer asks whether its limits are exceeded ([onOfferLimits]).
     */
    fun onCourierInfo(info: CourierInfoModel) {
        courierInfo = info
        AppPrefs.pref.edit().putInt("credit", info.credit.toInt()).apply()
        discountAmount = info.discountAmount.toInt()
        offerType = info.offerType.toIntOrNull() ?: 0
        if (info.hasCodOffer) {
            successViewModel.getOfferByMerchant(AppPrefs.pref.getInt("userIdKey", 0)).observe(viewLifecycleOwner) { onOfferLimits(it) }
        }
    }

    /** The offer button by offer type and whether its limits are exceeded (the observer's kind 2). */
    fun onOfferLimits(isCODOfferLimitsExceed: Boolean) {
        when (offerType) {
            1 -> if (!isCODOfferLimitsExceed) offerBtn.visibility = View.VISIBLE
            2 -> if (offerEnabled) offerBtn.visibility = View.VISIBLE
            3 -> if (isCODOfferLimitsExceed && !offerEnabled) {
                offerBtn.visibility = View.GONE
            } else {
                if (isCODOfferLimitsExceed) offerType = 2
                offerBtn.visibility = View.VISIBLE
            }
        }
    }

    /** Back to the dashboard. */
    fun close() {
        FragmentHelper.findNavController(this).popBackStack(R.id.nav_dashboard, false)
    }
}
