package app.ui.quickorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.quickorder.model.QuickOrderList
import com.bd.deliverytiger.app.R

/**
 * The merchant's quick booking requests: date, time slot and parcel count of each. A tap on the
 * row goes to [viewClick], on its delete button to [deleteClick] (and [onItemClick], for the
 * merged click listener).
 */
class QuickOrderAdapter : RecyclerView.Adapter<QuickOrderAdapter.ViewHolder>() {

    @JvmField
    val dataList = mutableListOf<QuickOrderList>()

    /** The same list, as the merged click dispatcher names it. */
    @JvmField
    val orders = dataList

    @JvmField
    var onItemClick: ((QuickOrderList, Int) -> Unit)? = null

    var viewClick: ((QuickOrderList, Int) -> Unit)? = null
    var deleteClick: ((QuickOrderList, Int) -> Unit)? = null
    /** A tap on the row's time slot. */
    var slotClick: ((QuickOrderList, Int) -> Unit)? = null

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateTV: TextView = view.findViewById(R.id.quickOrderDateTV)
        val slotTV: TextView = view.findViewById(R.id.quickOrderSlotTV)
        val countTV: TextView = view.findViewById(R.id.quickOrderCountTV)
        val deleteBtn: View = view.findViewById(R.id.quickOrderDeleteBtn)
    }

    class QuickOrderViewHolder(view: View) : ViewHolder(view) {
        companion object {
            @JvmField
            val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = QuickOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_quick_order_j2, parent, false))
        holder.itemView.setOnClickListener(AdapterClickListener(holder, this, 1))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = dataList[position]
        holder.dateTV.text = order.collectionDate?.take(10)
        holder.slotTV.text = order.collectionTimeSlot
        holder.countTV.text = order.requestOrderAmount.toString()
        holder.deleteBtn.setOnClickListener { deleteClick?.invoke(order, holder.bindingAdapterPosition) }
        holder.slotTV.setOnClickListener { slotClick?.invoke(order, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = dataList.size

    init {
        onItemClick = { order, position -> viewClick?.invoke(order, position) }
    }
}
