package app.dorrolix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cod2.DashboardDataModel
import app.tortetix.TorteTixStatusData
import com.bd.deliverytiger.app.R

/**
 * Insta-COD's summary cards: row "1" is the amount the merchant may transfer himself (enabled or
 * not), row "2" the collection totals (amount and order count). A tap hands the row's position to
 * [onItemClick].
 */
class DorroLixAdapter : RecyclerView.Adapter<DorroLixAdapter.ViewHolder>() {

    @JvmField val items: MutableList<Any> = mutableListOf()
    @JvmField var onItemClick: ((Int) -> Unit)? = null
    /** The merchant's instant payment status, set by the screen. */
    @JvmField var statusData: TorteTixStatusData? = null
    private var transferAmount = 0
    private var transferEnabled = false

    /** Shows [list], with [amount] as the amount to transfer and [enabled] for the transfer row. */
    fun setItems(list: List<DashboardDataModel>, amount: Int, enabled: Boolean) {
        items.clear()
        items.addAll(list)
        transferAmount = amount
        transferEnabled = enabled
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_insta_cod_summary, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position] as DashboardDataModel
        val context = holder.itemView.context
        if (model.from == "1") {
            holder.title.text = context.getString(R.string.insta_cod_transfer)
            holder.amount.text = context.getString(R.string.taka_amount, transferAmount.toDouble())
            holder.count.text = ""
            holder.itemView.isEnabled = transferEnabled
        } else {
            holder.title.text = context.getString(R.string.insta_cod_collection)
            holder.amount.text = context.getString(R.string.taka_amount, model.totalCount ?: 0.0)
            holder.count.text = context.getString(R.string.insta_cod_order_count, model.statusCount ?: 0)
            holder.itemView.isEnabled = true
        }
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.instaCodSummaryTitle)
        val amount: TextView = view.findViewById(R.id.instaCodSummaryAmount)
        val count: TextView = view.findViewById(R.id.instaCodSummaryCount)
    }
}
