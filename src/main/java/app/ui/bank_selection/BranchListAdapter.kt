/*
 * Shows branch entries as RecyclerView rows, using the same BankListResponseItem type as the bank
 * list. setItems swaps the backing list and redraws, and binding puts the branch name and routing
 * number in each row. A tap forwards the row's position and item to onItemSelected.
 */
package app.ui.bank_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.bank2.BankListResponseItem
import com.bd.deliverytiger.app.R
import app.binding.FilterItemBinding

class BranchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed in place by setItems and read by both binding and the click handler, so both always
     * see the same contents.
     */
    val items: ArrayList<BankListResponseItem> = ArrayList()

    var onItemSelected: ((Int, BankListResponseItem) -> Unit)? = null

    fun setItems(list: List<BankListResponseItem>) {
        this.items.clear()
        this.items.addAll(list)
        // Every visible row rebinds, since no finer change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BranchListViewHolder(
            FilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BranchListViewHolder) {
            val place = items[position]
            // The same two text views the bank adapter uses for name and code hold branchName and
            // routingNo here.
            holder.binding.textName.text = place.branchName
            holder.binding.textCode.text = place.routingNo
            val color =
                ContextCompat.getColor(
                    holder.binding.layoutRoot.context,
                    R.color.white
                )
            // Reset on each bind so that a recycled row never keeps an earlier background.
            holder.binding.layoutRoot.setBackgroundColor(color)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        const val viewType = 0
    }

    inner class BranchListViewHolder(val binding: FilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // ClickHandler's branch for this adapter, written back: a row passes its item on.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, reported while a row is detached or being
                // removed; skipping it avoids reading items[-1].
                if (position != -1) {
                    onItemSelected?.invoke(position, items[position])
                }
            }
        }
    }
}
