/*
 * Holds the rows in the public items list, which submitList replaces wholesale, and binds each
 * position's price, sold-out flag and image. The switch's click listener is set once per holder
 * and reads the holder's current position at click time, so a recycled holder reports the product
 * it now shows.
 */
package app.booking.state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zaltania2.ZaltaNiaData
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide

/** A live schedule's products: image, price and a sold-out switch, whose tap goes to [toggleListener]. */
class ScheduleProductAdapter : RecyclerView.Adapter<ScheduleProductAdapter.ViewHolder>() {

    @JvmField
    val items = ArrayList<ZaltaNiaData>()

    /** A row's sold-out tap: the product and its position. */
    var toggleListener: ((ZaltaNiaData, Int) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.liveProductImage)
        val price: TextView = view.findViewById(R.id.liveProductPriceText)
        val soldOut: CompoundButton = view.findViewById(R.id.liveProductSoldOut)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_schedule_product_j9, parent, false))
        holder.soldOut.setOnClickListener {
            // bindingAdapterPosition is -1 (NO_POSITION) while the row is being removed or
            // rebound. Such clicks are dropped instead of indexing items with -1.
            holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { toggleListener?.invoke(items[it], it) }
        }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.price.text = "৳ ${item.productPrice}"
        holder.soldOut.isChecked = item.isSoldOut
        // An empty link becomes null, so Glide treats it as no image and shows the gallery
        // placeholder, just as it does for a null link.
        Glide.with(holder.image).load(item.imageLink?.ifEmpty { null })
            .placeholder(android.R.drawable.ic_menu_gallery).into(holder.image)
    }

    /** Shows [list] in place of the rows. */
    fun submitList(list: List<ZaltaNiaData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
