/*
 * Binds loan approval history entries to rows of item_view_item_history, one row per entry, with
 * each field written as text. The whole list is replaced at once through update.
 */
package app.velvanix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import app.binding.PickupBinding
import app.loan.model3.LoanApproveHistoryResponse

class ItemHistoryAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: update copies entries into it, so later changes to the caller's list
     * are not seen until update runs again.
     */
    var items = ArrayList<LoanApproveHistoryResponse>()

    inner class ViewHolder(val binding: PickupBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PickupBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_view_item_history,
                parent,
                false
            )
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the adapter's own ViewHolder type is bound; any other holder is left untouched.
        if (holder is ViewHolder) {
            val item = items[position]
            holder.binding.apply {
                // String concatenation turns each value into text, null included, so a null field
                // shows as the word null.
                LenderUserIdTV.text = "" + item.lenderUserId
                PaymentDateTV.text = "" + item.paymentDate
                PaymentMethodTV.text = "" + item.paymentMethod
                PaymentTransactionIDTV.text = "" + item.paymentTransactionId
                RefTransactionIDTV.text = "" + item.getRefTransactionId()
                idTV.text = "" + item.getId()
            }
        }
    }

    fun update(list: List<LoanApproveHistoryResponse>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
