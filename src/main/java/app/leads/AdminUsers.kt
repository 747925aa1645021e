/*
 * Adapts a list of courier orders, filled by the caller, to RecyclerView rows. Each holder looks
 * up its five text views once. Each bind copies one order's fields into them and sets a new click
 * listener on the row.
 */
package app.leads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courier.CourierOrderViewModel
import com.bd.deliverytiger.app.R

/**
 * The COD collection list: a row per order with its id, customer, collected amount, status and
 * date; tapping a row hands it to [onItemClick] (the screen opens its tracking).
 */
class AdminUsers : RecyclerView.Adapter<AdminUsers.ViewHolder>() {

    /**
     * The caller fills this list and must notify the adapter itself, because no method here
     * changes it.
     */
    @JvmField val dataList: MutableList<CourierOrderViewModel> = mutableListOf()
    @JvmField var onItemClick: ((CourierOrderViewModel, Int) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_cod_collection, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = dataList[position]
        holder.orderId.text = model.courierOrdersId
        holder.customerName.text = model.customerName
        // A missing price block or collection amount is shown as 0.0 through the taka_amount
        // string.
        holder.amount.text = holder.itemView.context.getString(R.string.taka_amount, model.courierPrice?.collectionAmount ?: 0.0)
        holder.status.text = model.status
        // Keeps only the text before the first 'T', so a timestamp shows just its date part. A
        // string without 'T' is shown whole, and a null date leaves the view empty.
        holder.date.text = model.courierOrderDateDetails?.orderDate?.substringBefore('T')
        // The listener passes the model captured at bind time together with the holder's position
        // at click time. That position is NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { onItemClick?.invoke(model, holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: TextView = view.findViewById(R.id.orderIdTV)
        val customerName: TextView = view.findViewById(R.id.customerNameTV)
        val amount: TextView = view.findViewById(R.id.amountTV)
        val status: TextView = view.findViewById(R.id.statusTV)
        val date: TextView = view.findViewById(R.id.dateTV)
    }
}
