/*
 * Backs the lead list with two lists: allItems holds everything loaded, and visibleItems holds the
 * filtered subset that rows display. Selection is stored by visible position in selectedPositions.
 * Row clicks and content clicks pass the visible item and its position to two listeners that
 * callers assign. Because selections are positions, every filter change clears them, so a stored
 * position never points into a different list.
 */
package app.lead

import android.content.res.ColorStateList
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemViewLeadManagementCustomerInfoBinding
import app.customer.CustomerInformation
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R

class CustomerLeadAdapter(
) : RecyclerView.Adapter<ViewHolder>() {

    @JvmField val allItems = arrayListOf<CustomerInformation>()
    @JvmField val visibleItems = arrayListOf<CustomerInformation>()
    /**
     * Keys are positions in visibleItems, not in allItems. ToggleSelectionAction adds and removes
     * these keys.
     */
    @JvmField val selectedPositions = SparseBooleanArray()

    var onItemClickListener: ((CustomerInformation, Int) -> Unit)? = null
    var onItemSelectListener: ((CustomerInformation, Int) -> Unit)? = null

    /**
     * Replaces both lists with the same items and leaves selectedPositions untouched.
     */
    fun setItems(items: List<CustomerInformation>) {
        allItems.clear()
        allItems.addAll(items)
        visibleItems.clear()
        visibleItems.addAll(items)
        notifyDataSetChanged()
    }

    fun clearAll() {
        allItems.clear()
        notifyDataSetChanged()
    }

    /** Returns true when the filtered list is empty. */
    fun filterByStatus(filterType: Int): Boolean {
        when (filterType) {
            1 -> {
                visibleItems.clear()
                visibleItems.addAll(allItems)
                selectedPositions.clear()
                notifyDataSetChanged()
            }
            2 -> {
                visibleItems.clear()
                visibleItems.addAll(allItems.filter { it.totalOrder > 0 })
                selectedPositions.clear()
                notifyDataSetChanged()
            }
            3 -> {
                visibleItems.clear()
                visibleItems.addAll(allItems.filter { it.totalOrder == 0 })
                selectedPositions.clear()
                notifyDataSetChanged()
            }
        }
        return visibleItems.isEmpty()
    }

    fun getSelectedItems(): List<CustomerInformation> {
        // SparseBooleanArray keeps its keys sorted, so items come back in visible-list order.
        // Every stored key is mapped, whatever its boolean value.
        return (0 until selectedPositions.size()).map { visibleItems[selectedPositions.keyAt(it)] }
    }

    fun getSelectedCount(): Int = selectedPositions.size()

    override fun getItemCount(): Int = visibleItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so every row uses the same customer layout.
        return CustomerViewHolder.create(parent, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is CustomerViewHolder -> holder.onBindView(visibleItems[position], position)
        }
    }

    /**
     * Binds one customer row and routes its two click targets through the adapter's current
     * listeners at click time.
     */
    class CustomerViewHolder(
        val binding: ItemViewLeadManagementCustomerInfoBinding,
        private val adapter: CustomerLeadAdapter
    ) : ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup, adapter: CustomerLeadAdapter): CustomerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemViewLeadManagementCustomerInfoBinding.inflate(inflater, parent, false)
                return CustomerViewHolder(binding, adapter)
            }
        }

        init {
            // The R8-merged dispatchers' branches (app/addorder/ClickDispatcher2 kind 28,
            // app/dorrolix/ClickDispatcher kind 3), written back: the row hands its item to
            // onItemClickListener, the content to onItemSelectListener.
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it reflects the row's
                // current place in visibleItems.
                adapter.onItemClickListener?.invoke(adapter.visibleItems[bindingAdapterPosition], bindingAdapterPosition)
            }
            binding.contentLayout.setOnClickListener {
                adapter.onItemSelectListener?.invoke(adapter.visibleItems[bindingAdapterPosition], bindingAdapterPosition)
            }
        }

        fun onBindView(customerInfo: CustomerInformation, position: Int) {
            binding.nameText.text = customerInfo.customerName
            // Shows an empty title when the customer has no district data.
            binding.titleText.text = customerInfo.districtsViewModel?.district ?: ""
            binding.bottomText.text = customerInfo.mobile
            binding.closeText.text = NumberFormatter.format(customerInfo.totalOrder, false) + "টি অর্ডার "

            // Checks the position passed in against the selection map. Selected rows get the
            // selection tint and all others get white, which also resets recycled rows.
            if (adapter.selectedPositions.get(position, false)) {
                binding.cardView.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(binding.cardView.context, R.color.selection_color))
                )
            } else {
                binding.cardView.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(binding.cardView.context, R.color.white))
                )
            }
        }
    }
}
