package com.bd.deliverytiger.app.ui.payment_statement.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryBinding
import app.binding.SummaryBindingImpl
import app.payment3.PaymentDetailsResponse
import com.bd.deliverytiger.app.R

/** The orders of one payment: order code, collected amount, charge and what the merchant got. */
class PaymentStatementDetailAdapter : RecyclerView.Adapter<PaymentStatementDetailAdapter.OrderViewHolder>() {

    val items = mutableListOf<PaymentDetailsResponse>()

    /** Shows a copy of [list] in place of the rows shown. */
    fun setItems(list: List<PaymentDetailsResponse>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_payment_history_details, parent, false)
        return OrderViewHolder(SummaryBindingImpl(null, view))
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = items[position]
        // SummaryBinding's names don't follow the view ids: totalChargeView is the orderCode view,
        // netAmountView totalCharge, keyLabel1 collectedAmount and keyLabel3 netAmount.
        holder.binding.totalChargeView.text = item.orderCode
        holder.binding.netAmountView.text = "- " + taka(item.totalCharge)
        holder.binding.keyLabel1.text = taka(item.collectedAmount)
        holder.binding.keyLabel3.text = taka(item.merchantPayable)
    }

    private fun taka(amount: Double) = String.format("%.2f ৳", amount)

    class OrderViewHolder(val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.root)
}
