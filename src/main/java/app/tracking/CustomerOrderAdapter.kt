/*
 * Binds orders to rows showing each order's id and status, and hands a tapped row's order and
 * position to onItemClick. The screen fills items directly and must notify the adapter itself,
 * since nothing here does.
 */
package app.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courier.CourierOrderViewModel
import com.bd.deliverytiger.app.R

/** A customer's orders, found by mobile number; tapping one tracks it. */
class CustomerOrderAdapter : RecyclerView.Adapter<CustomerOrderAdapter.OrderViewHolder>() {

    @JvmField val items = ArrayList<CourierOrderViewModel>()
    @JvmField var onItemClick: ((CourierOrderViewModel, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_customer_order, parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = items[position]
        holder.orderId.text = order.courierOrdersId
        holder.status.text = order.status
    }

    /**
     * Inner so that the click listener can read items and onItemClick.
     */
    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: TextView = view.findViewById(R.id.customerOrderIdTV)
        val status: TextView = view.findViewById(R.id.customerOrderStatusTV)

        init {
            view.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a row is being removed or before a pending
                // layout, so this check keeps items from being read at that index. The position is
                // read at click time, so the one listener set in init stays correct as the holder
                // is rebound.
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(items[position], position)
            }
        }
    }
}
