/*
 * Shows orders in a RecyclerView and reports row taps and delete-icon taps through two optional
 * callbacks. Each holder wires its listeners once in init and looks up the order at tap time, so
 * recycled holders report the row they currently show. The owner fills items and must notify the
 * adapter itself.
 */
package app.sysator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import order2.Order
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.ItemViewGarnobexOrderBinding

class GarnoBexOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The owner edits this list directly; the adapter sends no change notifications of its own.
     */
    val items = mutableListOf<Order>()

    // Click listener to notify the fragment
    var onItemClick: ((Int, Order) -> Unit)? = null
    var onDeleteClick: ((Int, Order) -> Unit)? = null

    inner class OrderViewHolder(val binding: ItemViewGarnobexOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while a row is being removed or laid out again; without this
                // guard, items would be indexed with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(
                    position,
                    items[position]
                )
            }
            binding.deleteOrderIV.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClick?.invoke(
                    position,
                    items[position]
                )
            }
        }
    }

    /**
     * The layout is inflated without attaching to parent, because RecyclerView attaches holders
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewGarnobexOrderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_garnobex_order, parent, false)
        )
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderViewHolder) {
            val item = items[position]
            with(holder.binding) {
                orderInvoiceTV.text = item.invoice_number
                // NumberFormatter formats each amount, and the taka sign is put in front of it.
                totalTV.text = "৳" + NumberFormatter.formatNumber(item.total, true)
                vatTV.text = "৳" + NumberFormatter.formatNumber(item.vat, true)
                discountTV.text = "৳" + NumberFormatter.formatNumber(item.discount, true)
                deliveryChargeTV.text = "৳" + NumberFormatter.formatNumber(item.deliveryCharge, true)
                netTotalTV.text = "৳" + NumberFormatter.formatNumber(item.netTotal, true)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
