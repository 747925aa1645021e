package app.wellera.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.model.AllOrderListModelItem
import com.bd.deliverytiger.app.R

/**
 * The rows of the online shop's order tabs: each order's id and delivery status; a row's click
 * (ClickDispatcher2 kind 16, written back here) goes to [onItemClick] (also set as [clickCallBack]).
 */
class OrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items: ArrayList<AllOrderListModelItem> = ArrayList()

    @JvmField
    var onItemClick: ((Int, AllOrderListModelItem) -> Unit)? = null

    /** The row click, under the name the order tabs set it by. */
    var clickCallBack: ((Int, AllOrderListModelItem) -> Unit)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    /** Shows [orders] in place of the current rows. */
    fun setOrders(orders: List<AllOrderListModelItem>) {
        items.clear()
        items.addAll(orders)
        notifyDataSetChanged()
    }

    /** Adds a page of [orders] after the current rows. */
    fun addItems(orders: List<AllOrderListModelItem>) {
        val start = items.size
        items.addAll(orders)
        notifyItemRangeInserted(start, orders.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_wellera_order, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.orderIdText).text = "#${item.id}"
        holder.itemView.findViewById<TextView>(R.id.orderStatusText).text = item.orderDetails.firstOrNull()?.deliveryStatus.orEmpty()
    }

    override fun getItemCount() = items.size

    inner class OrderViewHolder(row: ViewGroup) : RecyclerView.ViewHolder(row) {
        init {
            row.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    onItemClick?.invoke(bindingAdapterPosition, items[bindingAdapterPosition])
                }
            }
        }
    }
}
