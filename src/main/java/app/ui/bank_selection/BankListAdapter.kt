/*
 * Shows bank entries as RecyclerView rows. setItems replaces the backing list and redraws, and
 * onBindViewHolder fills each row with a bank name and code. A tap on a row hands its position and
 * item to onItemSelected, which the owner sets.
 */
package app.ui.bank_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.bank2.BankListResponseItem
import com.bd.deliverytiger.app.R
import app.binding.FilterItemBinding

class BankListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed in place by setItems; the list reference itself never changes, so binding and clicks
     * always read the current contents.
     */
    val items: ArrayList<BankListResponseItem> = ArrayList()
    var onItemSelected: ((Int, BankListResponseItem) -> Unit)? = null

    fun setItems(list: List<BankListResponseItem>) {
        this.items.clear()
        this.items.addAll(list)
        // notifyDataSetChanged makes every visible row rebind from the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BankListViewHolder(
            FilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankListViewHolder) {
            val place = items[position]
            holder.binding.textName.text = place.bankName
            holder.binding.textCode.text = place.bankCode
            val color =
                ContextCompat.getColor(
                    holder.binding.layoutRoot.context,
                    R.color.white
                )
            // The background is set on every bind, so a recycled row always comes back white.
            holder.binding.layoutRoot.setBackgroundColor(color)

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        const val viewType = 0
    }

    inner class BankListViewHolder(val binding: FilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // ClickHandler's branch for this adapter, written back: a row passes its item on.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the row is no
                // longer bound, for example during removal, so this check keeps items[-1] from
                // being read.
                if (position != -1) {
                    onItemSelected?.invoke(position, items[position])
                }
            }
        }
    }
}
