/*
 * Shows delivery areas in a RecyclerView and reports delete taps through an optional callback.
 * onCreateViewHolder inflates a row binding, and the holder's init wires the delete icon once per
 * holder. onBindViewHolder then fills the status, name and charge for the item at each position.
 * Callers fill items and notify the adapter themselves. They also set onDeleteRequested, whose
 * signature matches DeleteAreaClickAction; while it is null, taps do nothing.
 */
package jd

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import binding.ItemViewDeliveryAreaLazychatBinding
import com.bd.deliverytiger.app.R
import model.area.DeliveryArea
import app.ui.common.NumberFormatter.DateUtils

class DeliveryAreaAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and changed from outside. The adapter never calls notify methods itself.
     */
    val items: ArrayList<DeliveryArea> = arrayListOf()
    var onDeleteRequested: ((Int, DeliveryArea) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates this holder type, so the check always passes for rows
        // made here.
        if (holder is DeliveryAreaViewHolder) {
            val item = items[position]
            val binding = holder.binding
            // status 1 means the area is active
            if (item.status == 1) {
                binding.areaActiveTV.text = "Active"
                binding.areaActiveTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            } else {
                // Any status other than 1, such as 0, shows as Inactive in red.
                binding.areaActiveTV.text = "Inactive"
                binding.areaActiveTV.setTextColor(Color.RED)
            }
            binding.areaNameTV.text = item.name.toString()
            // The charge goes through DateUtils.formatNumber with false as its second argument,
            // between a fixed prefix and suffix.
            binding.chargeTV.text = "\u09F3" + DateUtils.formatNumber(item.deliveryCharge, false) + " (চার্জ)"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryAreaViewHolder(ItemViewDeliveryAreaLazychatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DeliveryAreaViewHolder(val binding: ItemViewDeliveryAreaLazychatBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.deleteDeliveryAreaIV.setOnClickListener {
                // ClickDispatcher2 kind 25: the row's area, while the row is in the list.
                if (adapterPosition != -1) onDeleteRequested?.invoke(adapterPosition, items[adapterPosition])
            }
        }
    }
}
