/*
 * Lists previous loans, one row per GetLoanApplicationGivenLoanInfoResponse, showing amount, bank,
 * branch, EMI and outstanding balance. The edit button hands the tapped row to onItemClick, and
 * setItems swaps in a new list and redraws everything.
 */
package app.loan.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.PreviousLoanItemBinding as ScreenViewsAlt
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse

class PreviousLoanAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<GetLoanApplicationGivenLoanInfoResponse>()
    var onItemClick: ((Int, GetLoanApplicationGivenLoanInfoResponse) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreviousLoanViewHolder(ScreenViewsAlt.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PreviousLoanViewHolder) {
            val item = items[position]
            val binding = holder.binding
            Log.d("TAG", "onBindViewHolder: $item")
            // Numbers are shown with plain toString, so no grouping or currency format is applied.
            binding.loanAmount.text = item.loanAmount.toString()
            binding.bankName.text = item.bankName
            binding.branchName.text = item.branchName
            binding.loanEmi.text = item.loanEmi.toString()
            binding.outstandingAmount.text = item.outstandingAmount.toString()
            // Passes the position from this bind together with the item itself, so a caller can
            // edit the entry and know its row.
            binding.editButton.setOnClickListener {
                onItemClick?.invoke(position, item)
            }

        }
    }

    inner class PreviousLoanViewHolder(val binding: ScreenViewsAlt): RecyclerView.ViewHolder(binding.root)

    /**
     * A null list clears the adapter and leaves it empty rather than keeping the old rows.
     */
    fun setItems(data: List<GetLoanApplicationGivenLoanInfoResponse>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }
}
