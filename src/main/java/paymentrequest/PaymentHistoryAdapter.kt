package paymentrequest

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.PaymentOption

/** The payment options of instant payment from a notification: one row each, its payment method. */
class PaymentHistoryAdapter : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    private val items = ArrayList<PaymentOption>()

    /** Replaces the options shown with the [PaymentOption]s of [list]. */
    fun updateList(list: List<Any>) {
        items.clear()
        items.addAll(list.filterIsInstance<PaymentOption>())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position].paymentMethod.toString()
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
