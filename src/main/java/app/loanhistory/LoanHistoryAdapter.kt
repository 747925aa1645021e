/*
 * Shows loan history rows in a RecyclerView: setItems replaces the whole list and redraws it, and
 * each row is bound from one LoanModel.
 */
package app.loanhistory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoanHistoryItemBinding
import app.loan.model.LoanModel
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R

class LoanHistoryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<LoanModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<LoanModel>) {
        // The items are copied in, so later changes to the caller's list only reach the adapter
        // through another setItems call.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates LoanHistoryViewHolder, so this check always passes
        // and viewType plays no part.
        if (holder is LoanHistoryViewHolder) {
            val model = items[position]
            holder.binding.apply {

                date.text = model.date
                id.text = NumberFormatter.DateUtils.format(model.id, false)
                // A pending loan shows the requested amount and any other status shows the
                // approved one. toInt drops the fraction, so 1500.75 is formatted as 1500.
                if (model.status == "pending") amount.text = "৳ " + NumberFormatter.DateUtils.format(model.amount.toInt(), true)
                else amount.text = "৳ " + NumberFormatter.DateUtils.format(model.approved.toInt(), true)
                purpose.text = model.purpose
                tenor.text = NumberFormatter.DateUtils.format(model.tenor, false) + " মাস"
                // A null status shows as empty text.
                status.text = model.status ?: ""
            }
        }
    }

    inner class LoanHistoryViewHolder(
        val binding: LoanHistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_loan_history, parent, false)
        return LoanHistoryViewHolder(LoanHistoryItemBinding.bind(view))
    }
}
