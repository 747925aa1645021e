/*
 * Lists loan repay methods in a RecyclerView and reports taps. setItems replaces the list,
 * onBindViewHolder fills each row, and each row's click listener hands the tapped item and its
 * position to onItemSelected. The inner view holder reads items and onItemSelected straight from
 * the adapter, so taps do nothing until the callback is set.
 */
package app.loanrepay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.databinding.ItemViewRepayOptionBinding
import loanrepay.LoanRepayMethod

class RepayOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<LoanRepayMethod>()
    var onItemSelected: ((LoanRepayMethod, Int) -> Unit)? = null

    override fun getItemCount() = items.size

    /** Shows the repay accounts of [list]. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any>) {
        items.clear()
        // Entries of any other type are dropped, so a list of [method, string, method] shows two
        // rows, and an empty list clears the view.
        items.addAll(list.filterIsInstance<LoanRepayMethod>())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RepayOptionViewHolder) {
            val item = items[position]
            val binding = holder.binding
            // Bank rows are titled with the bank name and show the branch, while every other type
            // is titled with the type string itself.
            if (item.type == "bank") {

                binding.methodTitle.text = item.bank

                binding.branchTitle.apply {
                    visibility = View.VISIBLE
                    text = item.branch
                }
            } else {
                // Rows are recycled, so the branch line is hidden and emptied here, or a bank
                // row's branch could appear on a non-bank row.
                binding.branchTitle.apply {
                    visibility = View.GONE
                    text = ""
                }

                binding.methodTitle.text = item.type
            }
            binding.methodNumber.text = "Account no: ${item.acNo}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewRepayOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return RepayOptionViewHolder(binding)
    }

    inner class RepayOptionViewHolder(val binding: ItemViewRepayOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A tap during removal or before layout has no position, and indexing items with
                // it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemSelected?.invoke(items[adapterPosition], adapterPosition)
            }
        }
    }
}
