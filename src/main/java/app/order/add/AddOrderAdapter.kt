/*
 * Lists order items as rows with an image and a title, and reports a tapped item through
 * onItemClick. submitData replaces the whole list and redraws every row. onCreateViewHolder
 * inflates each row and checks its two child views. onBindViewHolder fills them from the
 * OrderItemResponse at that position and loads the image with Glide, showing a loading placeholder
 * until it arrives.
 */
package app.order.add

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.itembinding.ClickListener
import app.order2.OrderItemResponse
import views.ViewLookup
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide

class AddOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE = 0
    }

    /**
     * Declared as Any, but every read casts to OrderItemResponse, so anything else stored here
     * throws ClassCastException on bind or click.
     */
    val items = ArrayList<Any>()
    var onItemClick: ((OrderItemResponse) -> Unit)? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of any other holder type are left unbound.
        if (holder is AddOrderViewHolder) {
            Log.d("TAG", "onBindViewHolder: $items")
            val item = items[position] as OrderItemResponse

            // The holder's fields are cast to the widget types this method needs.
            holder.binding.apply {
                (titleTV as TextView).text = item.itemName

                (imageOrderType as ImageView).let { Glide.with(it.context).load(item.imageUrl).placeholder(R.drawable.ic_loading).into(it) }
            }


        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_add_order, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.imageOrderType
        // missingId moves forward before each lookup, so a missing titleTV is reported by its own
        // id and not by imageOrderType's.
        val imageOrderType = ViewLookup.findChildView(view, R.id.imageOrderType) as ImageView?
        if (imageOrderType != null) {
            missingId = R.id.titleTV
            val titleTV = ViewLookup.findChildView(view, R.id.titleTV) as TextView?
            if (titleTV != null) {
                val binding = ClickListener(view as ConstraintLayout, imageOrderType, titleTV, 6)
                return AddOrderViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class AddOrderViewHolder(val binding: ClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once for each holder and reads the position at click time,
            // so a recycled row reports the item it currently shows.
            binding.root.setOnClickListener {
                // NO_POSITION means the row no longer maps to an item, for example while it is
                // being removed, so the click is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(items[bindingAdapterPosition] as OrderItemResponse)
            }
        }



    }

    /** Shows [list] in place of the items held. */
    fun submitData(list: List<OrderItemResponse>) {
        items.clear()
        items.addAll(list)
        // Every row is rebound; no per-item change is computed.
        notifyDataSetChanged()
    }
}
