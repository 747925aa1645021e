/*
 * Shows a list of BillItem rows, each with its order code and its total amount followed by the
 * taka sign. The owner fills the public items list and notifies the adapter, and getItemCount and
 * onBindViewHolder both read that same list. onCreateViewHolder inflates the row layout, finds the
 * two required TextViews and builds the binding by hand. If either view is absent it throws,
 * naming the first one that is missing.
 */
package app.billhistory2

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewBillHistoryDetailsBinding
import app.billhistory.BillItem
import app.ui.common.NumberFormatter.DateUtils
import app.util.LiveDataUtils
import views.ViewLookup
import com.bd.deliverytiger.app.R

class BillHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for both counting and binding; callers change it directly and must then call a
     * notify method, as BillHistoryDetailsSheet does before attaching the adapter.
     */
    val items = ArrayList<BillItem>()

    inner class BillViewHolder(val binding: ItemViewBillHistoryDetailsBinding) : RecyclerView.ViewHolder(binding.rootOf()) {


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        when(holder) {
            is BillViewHolder ->{
                // position comes from RecyclerView and stays below getItemCount, so this index is
                // in range as long as items is not changed without notifying.
                val item = items[position]
                holder.binding.apply {
                    labelView.text =  item.orderCode.toString()
                    // Amounts are formatted with the flag true, as the sheet's total is, while the
                    // parcel count there uses false; the currency sign follows after a space.
                    valueView.text =
                        DateUtils.formatNumber(item.totalAmount, true) + " ৳"
                }

            }

        }

    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LiveDataUtils.inflate(group, "parent", R.layout.item_view_bill_history_details, group, false)

        // missingId is advanced before each lookup, orderCode first and then totalAmount, so the
        // exception below names the first view that was not found.
        var missingId = R.id.orderCode
        val orderCodeView = ViewLookup.findChild(view, R.id.orderCode) as TextView?
        if (orderCodeView != null) {
            missingId = R.id.totalAmount
            val totalAmountView = ViewLookup.findChild(view, R.id.totalAmount) as TextView?
            if (totalAmountView != null) {
                // The root is cast to ConstraintLayout, so a row layout with another root type
                // throws ClassCastException here.
                val binding = ItemViewBillHistoryDetailsBinding(view as ConstraintLayout, orderCodeView, totalAmountView, 1)
                val holder =BillViewHolder(binding = binding)

                return holder
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

// Every variant of the binding uses the same root layout
private fun ItemViewBillHistoryDetailsBinding.rootOf(): ConstraintLayout = when (variant){
    0->rootLayout
    else->rootLayout
}
