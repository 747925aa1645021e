/*
 * Shows a loan's repayment schedule in a RecyclerView with one row per schedule item, giving the
 * date, installment number, formatted amount and status. Every row's pay button reports the single
 * adapter-wide loanStatus, not that row's item, so loanStatus should be set before clicks matter.
 * submitList replaces all rows and redraws the whole list.
 */
package app.ui.repay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewRepaymentScheduleItemBinding
import app.disbursement.LoanStatusModelV3
import app.loan.Schedule as LoanScheduleItem
import app.ui.common.NumberFormatter

class RepayScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Change this list through submitList so that the view is notified; editing it directly leaves
     * the shown rows stale.
     */
    val items = ArrayList<LoanScheduleItem>()
    var loanStatus: LoanStatusModelV3 = LoanStatusModelV3()

    var onItemClickListener: ((LoanStatusModelV3) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ScheduleViewHolder(
            ItemViewRepaymentScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }



    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever creates ScheduleViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder is ScheduleViewHolder) {
            val item = items[position]
            val binding = holder.binding

            binding.loanRepayDateTV.setText(item.date)
            binding.installmentNoTV.setText("Installment No. " + item.installmentNo)
            binding.amountTV.setText(NumberFormatter.formatNumber(item.amount.toInt(), true))
            binding.paymentStatusTV.setText(item.status)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ScheduleViewHolder(val binding: ItemViewRepaymentScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is read at click time, not when the holder is built, so it can be set or
         * replaced after rows already exist.
         */
        init {
            binding.payButton.setOnClickListener {
                onItemClickListener?.invoke(loanStatus)
            }
        }
    }

    /** Shows [list] in place of the rows shown before. */
    fun submitList(list: List<LoanScheduleItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        const val viewType = 0
    }
}
