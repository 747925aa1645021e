/*
 * Renders a fixed list of order charge details passed in at construction; the adapter itself never
 * changes that list. Each ViewHolder looks up its five text views and sets its click listener
 * once, in init, so binding only sets text. A tap reports both the item and its position.
 */
package app.servicecharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.CourierOrderAmountDetail
import com.bd.deliverytiger.app.R

/** One row an order: its id, customer, status, the charges and their total; a tap calls [onItemClick]. */
class ServiceChargeAdapter(private val items: List<CourierOrderAmountDetail>) :
    RecyclerView.Adapter<ServiceChargeAdapter.ViewHolder>() {

    /**
     * Receives the tapped item and its adapter position. While this is null, taps do nothing.
     */
    var onItemClick: ((CourierOrderAmountDetail, Int) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: TextView = view.findViewById(R.id.orderIdTV)
        val customer: TextView = view.findViewById(R.id.customerNameTV)
        val status: TextView = view.findViewById(R.id.statusTV)
        val charges: TextView = view.findViewById(R.id.chargesTV)
        val total: TextView = view.findViewById(R.id.totalAmountTV)

        init {
            view.setOnClickListener {
                // Read at tap time, not bind time. NO_POSITION, such as while the row is being
                // removed, is skipped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(items[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_service_charge, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.orderId.text = item.courierOrdersId
        holder.customer.text = item.customerName
        // Drops the null and empty parts and joins the rest with " · ". For example, status
        // "Delivered" with an empty billing status shows just "Delivered", and two nulls show an
        // empty line.
        holder.status.text = listOfNotNull(item.status, item.serviceBillingStatus).filter { it.isNotEmpty() }.joinToString(" · ")
        // The five charges fill the resource's placeholders in this order, so the resource's
        // format must list them the same way.
        holder.charges.text = context.getString(
            R.string.service_charge_breakdown, item.deliveryCharge, item.codCharge, item.breakableCharge, item.collectionCharge, item.returnCharge
        )
        // The total is placed into the taka_amount string resource.
        holder.total.text = context.getString(R.string.taka_amount, item.totalAmount)
    }

    override fun getItemCount() = items.size
}
