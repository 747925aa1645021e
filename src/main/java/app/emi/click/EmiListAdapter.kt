/*
 * Adapter that shows one of two row kinds, chosen by the type string given at construction. With
 * "emi" it shows payment rows from emiItemList, and with any other value it shows tenor chips from
 * tenorItemList. Callers fill the public lists; the adapter never calls a notify method itself.
 * Tapping a tenor chip reports through onItemClick.
 */
package app.emi.click

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEmiListViewBinding
import app.binding.ItemViewTenorBinding
import app.loan.model2.LoanEmi
import app.ui.common.NumberFormatter

class EmiListAdapter(private var type: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when type is "emi".
     */
    val emiItemList = ArrayList<LoanEmi>()

    /**
     * Read only when type is not "emi".
     */
    val tenorItemList = ArrayList<String>()

    /**
     * Stays null until a caller assigns it, and chip taps are ignored while it is null.
     */
    var onItemClick: ((String, String?) -> Unit)? = null

    override fun getItemCount(): Int {
        // The size comes from the list matching the mode, so filling the other list has no effect
        // on the row count.
        return if (type == "emi") emiItemList.size else tenorItemList.size
    }

    /**
     * viewType is ignored, so every holder has the same kind, set by type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == "emi") {
            return EmiViewHolder(
                ItemEmiListViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return TenorViewHolder(
                ItemViewTenorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each block checks the holder class, so a holder always reads from the list of its own
        // mode.
        if (holder is EmiViewHolder) {
            val item = emiItemList[position]
            with(holder.binding) {
                emiAmountTV.text = NumberFormatter.format(item.payment, true) + " টাকা"
                // Row numbers start at 1, so position 0 shows as 1 and position 2 shows as 3.
                number.text = NumberFormatter.format(position + 1, false)
            }
        }

        if (holder is TenorViewHolder) {
            val item = tenorItemList[position]
            Log.d("TAG", ": $item")
            holder.binding.tenorChip.text = item
            // A new listener replaces the old one each time a recycled chip is bound, so a tap
            // always reports the item currently shown.
            holder.binding.tenorChip.setOnClickListener {
                // The listener gets the row kind and the tenor text, which it parses.
                onItemClick?.invoke(type, item)
            }
        }
    }

    inner class EmiViewHolder(val binding: ItemEmiListViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            Log.d("TAG", "initObserver: ")
        }
    }

    inner class TenorViewHolder(val binding: ItemViewTenorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            Log.d("TAG", "initObserver: ")
        }
    }
}
