/*
 * Lists the payment statement in a RecyclerView. submitList replaces the whole backing list and
 * redraws every row. onBindViewHolder fills each row's binding from a PaymentData and wires a tap
 * to onItemClick. The tap looks up the item by the row's current position, not the position it was
 * bound at.
 */
package app.paymentstatement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentSummaryBaseBinding
import app.binding.PaymentSummaryBinding
import app.payment3.PaymentData
import com.bd.deliverytiger.app.R

/** The payment statement's rows: date, transaction number, medium, order count and amount a payment. */
class PaymentStatementAdapter : RecyclerView.Adapter<PaymentStatementAdapter.StatementViewHolder>() {

    /**
     * This list is public and mutable. Direct changes to it are not followed by a notify call, so
     * rows stay in step only through submitList.
     */
    @JvmField
    val statements: MutableList<PaymentData> = mutableListOf()

    /** Called with the tapped payment. */
    @JvmField
    var onItemClick: ((PaymentData) -> Unit)? = null

    /** Shows [list] in place of the rows shown. */
    fun submitList(list: List<PaymentData>) {
        statements.clear()
        statements.addAll(list)
        // Redraws every row, with no diffing or item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = statements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_payment_statement, parent, false)
        return StatementViewHolder(PaymentSummaryBinding(null, view))
    }

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        val item = statements[position]
        val binding = holder.binding
        // take(10) keeps the leading ten characters, so a date string with a time part after it
        // shows only the date part. Shorter strings are kept whole, and null shows as empty.
        binding.dateText.text = item.paymentDate?.take(10) ?: ""
        binding.transactionNoText.text = item.transactionNo ?: ""
        binding.paymentMediumText.text = item.paymentMedium ?: ""
        binding.orderCountText.text = item.orderCount.toString()
        binding.totalAmountText.text = binding.root.context.getString(R.string.j4_amount_taka, item.totalAmount)
        binding.root.setOnClickListener {
            // NO_POSITION (-1) falls outside 0..lastIndex, so a tap on a row being removed invokes
            // nothing.
            val index = holder.bindingAdapterPosition
            if (index in 0..statements.lastIndex) onItemClick?.invoke(statements[index])
        }
    }

    class StatementViewHolder(val binding: PaymentSummaryBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The one row type. */
            @JvmField
            val viewType = 0
        }
    }
}
