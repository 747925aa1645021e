package billpayhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.billhistory.BillPayHistoryModel
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R

/** The merchant's bill payments, one row each: date, transaction and amount; a tap hands the row over. */
class BillHistoryAdapter : ListAdapter<BillPayHistoryModel, BillHistoryAdapter.ViewHolder>(DIFF) {

    var onItemClicked: ((BillPayHistoryModel) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.date)
        val transactionId: TextView = view.findViewById(R.id.transactionNo)
        val amount: TextView = view.findViewById(R.id.totalAmount)

        init {
            view.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked?.invoke(getItem(adapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_bill_pay_history, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.date.text = model.transactionDate
        holder.transactionId.text = model.transactionId
        holder.amount.text = NumberFormatter.formatNumber(model.totalAmount, true) + " ৳"
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BillPayHistoryModel>() {
            override fun areItemsTheSame(oldItem: BillPayHistoryModel, newItem: BillPayHistoryModel) =
                oldItem.transactionId == newItem.transactionId
            override fun areContentsTheSame(oldItem: BillPayHistoryModel, newItem: BillPayHistoryModel) = oldItem == newItem
        }
    }
}
