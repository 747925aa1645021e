/*
 * Shows return statement rows as cards, with the date part of each row as the value text and its
 * formatted order count as the label. Pages arrive through pagingLoad, which keeps items in step
 * with the bound rows. A click reports the row at the holder's current position through
 * onItemClick.
 */
package app.ui.returnstatement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import app.ui.common.NumberFormatter
import app.binding.StatusCard
import app.returnstatement.ReturnStatementData
import app.response.PagingModel

class ReturnStatementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((ReturnStatementData) -> Unit)? = null

    inner class ViewHolder(val binding: StatusCard) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A holder that is being removed, or is not yet placed, reports NO_POSITION, and
                // indexing items with that would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(items[adapterPosition])
                }
            }
        }
    }

    val items = ArrayList<ReturnStatementData>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = items[position]
            // Only the text before the first "T" is shown. A null date leaves the view's earlier
            // text, which a recycled holder may still carry.
            item.date?.split("T")?.apply {
                if (this.isNotEmpty())
                    holder.binding.valueText.text = first()
            }

            item.order.let {
                holder.binding.labelText.text = "${NumberFormatter.format(it, true)} টি"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_return_statement, parent, false)

        return ViewHolder(StatusCard.bind(view))
    }

    override fun getItemCount(): Int = items.size

    /** Adds a page of rows; the first page ([PagingModel.isInitLoad]) replaces the rows shown. */
    fun pagingLoad(page: PagingModel<List<ReturnStatementData>>) {
        if (page.isInitLoad) items.clear()
        items.addAll(page.dataList.orEmpty())
        notifyDataSetChanged()
    }
}
