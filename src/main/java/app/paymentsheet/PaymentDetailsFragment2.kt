/*
 * Shows one order's charges in a bottom sheet. The caller sets orderData and showAmounts on the
 * instance before showing it, and onViewCreated reads them once: each charge goes into its text
 * view as a taka string, then the collected and net rows are shown or hidden together.
 */
package app.paymentsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.payment3.OrderHistoryData
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * One order's charges, shown over a payment's order list. [orderData] and [showAmounts] are set
 * before show(); with [showAmounts] the collected and net amounts are hidden, as the list's
 * receivable tab hides them.
 */
class PaymentDetailsFragment2 : BottomSheetDialogFragment() {

    /**
     * This is a plain field that is not kept in the arguments bundle. A sheet the system recreates
     * starts with null here, so onViewCreated returns early.
     */
    var orderData: OrderHistoryData? = null
    var showAmounts = false

    companion object {
        const val TAG = "PaymentDetailsFragment2"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_order_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no order set, it returns before any view is written, and the layout keeps its XML
        // defaults.
        val data = orderData ?: return
        // NumberFormatter formats the amount with its second flag true, then a space and the taka
        // sign are appended. For example, an amount formatted as "120" shows as "120 ৳".
        fun taka(amount: Double) = "${NumberFormatter.format(amount, true)} ৳"
        view.findViewById<TextView>(R.id.orderNumber).text = data.orderNumber
        view.findViewById<TextView>(R.id.deliveryCharge).text = taka(data.deliveryCharge)
        view.findViewById<TextView>(R.id.codCharge).text = taka(data.codCharge)
        view.findViewById<TextView>(R.id.collectionCharge).text = taka(data.collectionCharge)
        view.findViewById<TextView>(R.id.packagingCharge).text = taka(data.packagingCharge)
        view.findViewById<TextView>(R.id.breakableCharge).text = taka(data.breakableCharge)
        view.findViewById<TextView>(R.id.returnCharge).text = taka(data.returnCharge)
        view.findViewById<TextView>(R.id.totalCharge).text = taka(data.totalCharge)
        view.findViewById<TextView>(R.id.collectedAmount).text = taka(data.collectedAmount)
        view.findViewById<TextView>(R.id.netAmount).text = taka(data.netAmount)
        // true gives GONE and false gives VISIBLE. Both rows take this one value, so they never
        // differ.
        val amounts = if (showAmounts) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.collectedRow).visibility = amounts
        view.findViewById<View>(R.id.netRow).visibility = amounts
    }
}
