/*
 * Shows each order of a fixed list as a row of item_view_all_order and sends row taps to nullable
 * callback fields that the hosting fragment assigns. Listeners are attached once, when a view
 * holder is created. Each one reads bindingAdapterPosition at tap time, so a recycled row reports
 * the order it shows now, not the one it was first made for. Nothing here changes items, so the
 * rows refresh only when the caller notifies the adapter.
 */
package app.allorders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courier.CourierOrderViewModel
import com.bd.deliverytiger.app.R

/**
 * The all-orders list: a card per order with its id, status, customer, amount and date, and the
 * row buttons. AdapterClickListener and AdapterActionClickListener pass a tap on to the callback
 * the fragment set (an unset one ignores the tap).
 */
class RecyclerAdapter(@JvmField val items: List<CourierOrderViewModel>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

    @JvmField var onItemClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    /**
     * Unlike the callbacks that are given the order, this one and onEditClick get only the
     * position.
     */
    @JvmField var onDeleteClick: ((Int) -> Unit)? = null
    @JvmField var onTrackClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    @JvmField var onCopyClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    @JvmField var onEditClick: ((Int) -> Unit)? = null
    @JvmField var onDetailsClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    @JvmField var onCallClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    @JvmField var onPrintClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    /** The row's re-attempt button (OrderStatusAction). */
    @JvmField var onReattemptClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    /** The row's hub button (ShowHubMapAction: the hub on the map), shown when the order has a hub. */
    @JvmField var onHubClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    /** The row's exchange button (OrderNoteAction: the exchange sheet). */
    @JvmField var onExchangeClick: ((CourierOrderViewModel, Int) -> Unit)? = null
    /** The order, its position and the status asked for (2 cancel, 71 delivery confirmed). */
    @JvmField var onActionClick: ((CourierOrderViewModel, Int, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * attachToParent is false because RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_all_order, parent, false))

    /**
     * Each visibility is set both ways because a recycled holder keeps the state of the row it
     * last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.orderId.text = model.courierOrdersId
        holder.status.text = model.status
        holder.customerName.text = model.customerName
        // When the order has no contact info, the text is set to null and the field shows empty.
        holder.mobile.text = model.courierAddressContactInfo?.mobile
        // An order with no price or no collection amount shows 0.0 through the taka_amount format
        // string.
        holder.amount.text = holder.itemView.context.getString(R.string.taka_amount, model.courierPrice?.collectionAmount ?: 0.0)
        // Keeps only what comes before the first 'T', which is the date part of a date-time stamp.
        // A string without 'T' is kept whole, and a null date leaves the field empty.
        holder.date.text = model.courierOrderDateDetails?.orderDate?.substringBefore('T')
        holder.editBtn.visibility = if (model.editButtonFlag) View.VISIBLE else View.GONE
        holder.cancelBtn.visibility = if (model.buttonFlag) View.VISIBLE else View.GONE
        // The hub button shows only when the order has a hub view model, so onHubClick is reached
        // only for such orders.
        holder.hubBtn.visibility = if (model.hubViewModel != null) View.VISIBLE else View.GONE
    }

    /**
     * Inner, so its listeners can read items and the adapter's callback fields.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: TextView = view.findViewById(R.id.orderIdTV)
        val status: TextView = view.findViewById(R.id.statusTV)
        val customerName: TextView = view.findViewById(R.id.customerNameTV)
        val mobile: TextView = view.findViewById(R.id.mobileTV)
        val amount: TextView = view.findViewById(R.id.amountTV)
        val date: TextView = view.findViewById(R.id.dateTV)
        val editBtn: View = view.findViewById(R.id.editBtn)
        val cancelBtn: View = view.findViewById(R.id.cancelBtn)
        val hubBtn: View = view.findViewById(R.id.hubLocationBtn)

        init {
            view.setOnClickListener(AdapterClickListener(this, this@RecyclerAdapter, 0))
            view.findViewById<View>(R.id.trackBtn).setOnClickListener(AdapterClickListener(this, this@RecyclerAdapter, 2))
            view.findViewById<View>(R.id.copyBtn).setOnClickListener(AdapterClickListener(this, this@RecyclerAdapter, 3))
            cancelBtn.setOnClickListener(AdapterClickListener(this, this@RecyclerAdapter, 4))
            editBtn.setOnClickListener(AdapterActionClickListener(this, this@RecyclerAdapter, 0))
            view.findViewById<View>(R.id.detailsBtn).setOnClickListener(AdapterActionClickListener(this, this@RecyclerAdapter, 1))
            view.findViewById<View>(R.id.callBtn).setOnClickListener(AdapterActionClickListener(this, this@RecyclerAdapter, 2))
            hubBtn.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or rebound.
                // The check skips such a tap instead of reading items[-1], which would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onHubClick?.invoke(items[bindingAdapterPosition], bindingAdapterPosition)
            }
            // The exchange, print and re-attempt taps use the same guard and pass the order with
            // its current position.
            view.findViewById<View>(R.id.exchangeBtn).setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onExchangeClick?.invoke(items[bindingAdapterPosition], bindingAdapterPosition)
            }
            view.findViewById<View>(R.id.printBtn).setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onPrintClick?.invoke(items[bindingAdapterPosition], bindingAdapterPosition)
            }
            view.findViewById<View>(R.id.reattemptBtn).setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onReattemptClick?.invoke(items[bindingAdapterPosition], bindingAdapterPosition)
            }
        }
    }
}
