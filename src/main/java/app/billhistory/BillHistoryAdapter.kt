/*
 * Keeps its own mutable list of payments, which submitList fills, replacing the old rows and
 * redrawing every row. Each holder sets its click listener once and reads the position at tap
 * time, so a recycled row reports the payment it shows now. onItemClicked is a property over the
 * same onItemClick field, so setting either one replaces the single callback.
 */
package app.billhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R

/**
 * The merchant's bill payments, one row each: date, transaction and amount. A tap on a row hands
 * its payment to [onItemClick] (also reached as [onItemClicked]).
 */
class BillHistoryAdapter : RecyclerView.Adapter<BillHistoryAdapter.BillHistoryViewHolder>() {

    @JvmField
    val items = ArrayList<BillPayHistoryModel>()

    @JvmField
    var onItemClick: ((BillPayHistoryModel) -> Unit)? = null

    var onItemClicked: ((BillPayHistoryModel) -> Unit)?
        get() = onItemClick
        set(value) { onItemClick = value }

    inner class BillHistoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_bill_pay_history, parent, false)
    ) {
        val date: TextView = itemView.findViewById(R.id.date)
        val transactionId: TextView = itemView.findViewById(R.id.transactionNo)
        val amount: TextView = itemView.findViewById(R.id.totalAmount)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a change is pending. The indices check
                // drops such a tap, and any stale position, instead of throwing.
                val position = adapterPosition
                if (position in items.indices) onItemClick?.invoke(items[position])
            }
        }
    }

    /** Replaces the rows with [list]. */
    fun submitList(list: List<BillPayHistoryModel>) {
        // Copies the elements of list, so later changes to the caller's list don't reach the rows
        // until submitList runs again.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BillHistoryViewHolder(parent)

    override fun onBindViewHolder(holder: BillHistoryViewHolder, position: Int) {
        val model = items[position]
        holder.date.text = model.transactionDate
        holder.transactionId.text = model.transactionId
        holder.amount.text = NumberFormatter.formatNumber(model.totalAmount, true) + " ৳"
    }

    override fun getItemCount(): Int = items.size
}
