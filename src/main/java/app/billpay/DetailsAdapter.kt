/*
 * Shows each OrderData in items as a row of item_view_service_bill_pay with its order code and its
 * total, formatted by NumberFormatter and followed by the taka sign.
 */
package app.billpay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import receivable.model.OrderData

/**
 * A bill pay month's orders in [PayDetailsSheet]: each row its order code and service charge.
 * Callers fill [items] and notify the adapter themselves.
 */
class DetailsAdapter : RecyclerView.Adapter<DetailsAdapter.OrderViewHolder>() {

    /**
     * Nothing here writes to items; its contents change only from outside this class.
     */
    val items = ArrayList<OrderData>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_service_bill_pay, parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = items[position]
        holder.orderCode.text = item.orderCode
        holder.total.text = "${NumberFormatter.format(item.totalAmount, true)} ৳"
    }

    /**
     * Nested rather than inner, because its rows take no taps and need nothing from the adapter.
     */
    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderCode: TextView = view.findViewById(R.id.orderCode)
        val total: TextView = view.findViewById(R.id.totalChange)
    }
}
