package com.bd.deliverytiger.app.ui.add_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.order.update.AddOrderResponse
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

    /** Back to the dashboard. */
    fun close() {
        FragmentHelper.findNavController(this).popBackStack(R.id.nav_dashboard, false)
    }
}
