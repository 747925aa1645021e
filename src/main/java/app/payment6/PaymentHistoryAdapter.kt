/*
 * Lists AccountsDetailsData rows for the payment history screen. setItems and clearItems replace
 * the contents and rebind every row, and onBindViewHolder fills each row. The showAmounts flag
 * picks which amount views a row shows. Tapping a row sends that row and the flag's value at tap
 * time to onItemSelected.
 */
package app.payment6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryBinding
import app.binding.SummaryBindingImpl
import app.settlement.data.AccountsDetailsData
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R

class PaymentHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class PaymentHistoryViewHolder(
        val binding: SummaryBinding,
        adapter: PaymentHistoryAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // The row's branch of the R8-merged SwitchClickListener, written back here.
            binding.root.setOnClickListener {
                // The position is NO_POSITION when the row was removed or the data changed before
                // the next layout; indexing items then could pick the wrong entry or fall out of
                // range.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.onItemSelected?.invoke(adapter.items[bindingAdapterPosition], adapter.showAmounts)
                }
            }
        }
    }

    val items = arrayListOf<AccountsDetailsData>()
    /**
     * It is read at bind time and again at click time, so set it before setItems for the new rows
     * to bind with it.
     */
    var showAmounts = false

    var onItemSelected : ((AccountsDetailsData,Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentHistoryViewHolder) {
            val data = items[position]
            val binding = holder.binding
            binding.totalChargeView.text  = data.orderCode
            // The order code goes in totalChargeView, and netAmountView shows totalCharge with a
            // "- " prefix and a " ৳" suffix.
            binding.netAmountView.text  = "- "+ NumberFormatter.format(data.totalCharge, true) + " ৳"

                // Both branches set all four views because holders are reused: a row hidden under
                // one flag would otherwise stay hidden when rebound under the other.
                if(showAmounts){
                    binding.keyLabel1.visibility = View.GONE
                    binding.keyLabel3.visibility = View.GONE
                    binding.orderCodeView.visibility = View.GONE
                    binding.collectedView.visibility = View.GONE

                }else{
                    binding.keyLabel1.visibility = View.VISIBLE
                    binding.keyLabel3.visibility = View.VISIBLE
                    binding.orderCodeView.visibility = View.VISIBLE
                    binding.collectedView.visibility = View.VISIBLE
                    binding.keyLabel1.text  = NumberFormatter.format(data.collectedAmount, true) + " ৳"
                    binding.keyLabel3.text  = NumberFormatter.format(data.merchantPayable, true) + " ৳"

                }


        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Bound through SummaryBindingImpl: the app's data binding mapper is not in the build.
        val itemView = SummaryBindingImpl(null, LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_payment_history_details,
            parent,
            false
        ))
        return PaymentHistoryViewHolder(itemView,this)
    }

    fun clearItems(){
        items.clear()
        notifyDataSetChanged()
    }
    /**
     * The given list's contents are copied into items, so later changes to the caller's list do
     * not reach the adapter; notifyDataSetChanged then rebinds every visible row.
     */
    fun setItems(list: List<AccountsDetailsData>){
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

}
