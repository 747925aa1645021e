/*
 * Binds tracking steps to rows. Each bind sets the step's name, colour and date, and shows the hub
 * name and the two call buttons only when they have something to show. Each holder wires its row
 * and three of its views once, giving each click listener the holder, this adapter and an index.
 * The screen fills items and must notify the adapter after changing it.
 */
package app.tracking

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courier3.OrderTrackData
import com.bd.deliverytiger.app.R

/**
 * An order's tracking steps, oldest first: the step's name in its colour, its date, and the hub
 * that holds the parcel with its contact (the row's action buttons: call the hub, call the
 * delivery man, the hub's address).
 */
class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    @JvmField val items = ArrayList<OrderTrackData>()
    @JvmField var onItemClick: ((OrderTrackData, Int) -> Unit)? = null
    @JvmField var onItemLongClick: ((OrderTrackData, Int) -> Unit)? = null
    @JvmField var onFirstActionClick: ((OrderTrackData, Int) -> Unit)? = null
    @JvmField var onSecondActionClick: ((OrderTrackData, Int) -> Unit)? = null
    @JvmField var onThirdActionClick: ((OrderTrackData, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_order_track, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val step = items[position]
        holder.name.text = step.trackingName
        // A colour string that Color.parseColor rejects, or a missing one, is caught here. It
        // leaves the text colour as it was instead of failing the bind.
        runCatching { Color.parseColor(step.trackingColor) }.getOrNull()?.let { holder.name.setTextColor(it) }
        // Turns the 'T' between the date and the time into a space; a null date clears the text.
        holder.date.text = step.trackingDate?.replace('T', ' ')
        val hub = step.subTrackingShipmentName
        holder.hub.text = hub.name
        holder.hub.visibility = if (hub.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Visibility is set in both directions on every bind because holders are recycled. A
        // hidden button takes no taps, so its action runs only for steps that have a number.
        holder.callHub.visibility = if (step.hubInchargeNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.callDeliveryMan.visibility = if (step.courierDeliveryMan?.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.trackingNameTV)
        val date: TextView = view.findViewById(R.id.trackingDateTV)
        val hub: TextView = view.findViewById(R.id.hubNameTV)
        val callHub: View = view.findViewById(R.id.callHubBtn)
        val callDeliveryMan: View = view.findViewById(R.id.callDeliveryManBtn)

        init {
            // The row gets index 1, while the three action views get 0, 1 and 2 in the order call
            // hub, call delivery man, hub name.
            view.setOnClickListener(HolderClickListener(this, this@ItemsAdapter, 1))
            callHub.setOnClickListener(HolderActionClickListener(this, this@ItemsAdapter, 0))
            callDeliveryMan.setOnClickListener(HolderActionClickListener(this, this@ItemsAdapter, 1))
            hub.setOnClickListener(HolderActionClickListener(this, this@ItemsAdapter, 2))
        }
    }
}
