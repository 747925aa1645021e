package app.live.productinsert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.zaltania.ZaltaNiaTemp
import com.bd.deliverytiger.app.R

/**
 * The live product insert rows: each an image (tapped to pick one, [onImagePick]) and a price.
 * [addProduct] adds a row up to [MAX_PRODUCT] ([onMaxProduct] beyond); [onVisibilityChanged]
 * hears whether any row is left.
 */
class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    val items = mutableListOf<ZaltaNiaTemp>()

    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    var onImagePick: ((Int) -> Unit)? = null
    var onMaxProduct: (() -> Unit)? = null

    /** The rows ready to send: those with an image picked (one without a price takes the schedule's). */
    val products: List<ZaltaNiaTemp>
        get() = items.filter { it.imageUrl.isNotEmpty() }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.liveProductImage)
        val price: EditText = view.findViewById(R.id.liveProductPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_product_insert_j9, parent, false))
        holder.image.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onImagePick?.invoke(it) } }
        holder.price.doAfterTextChanged { text ->
            holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { items[it].price = text.toString().toIntOrNull() ?: 0 }
        }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.image).load(item.imageUrl.ifEmpty { null })
            .placeholder(android.R.drawable.ic_menu_gallery).into(holder.image)
        holder.price.setText(if (item.price > 0) item.price.toString() else "")
    }

    /** Shows the rows again after [items] changed. */
    fun refresh() {
        notifyDataSetChanged()
        onVisibilityChanged?.invoke(items.isNotEmpty())
    }

    /** Adds [item] as a new row, or tells [onMaxProduct] when [MAX_PRODUCT] rows are there. */
    fun addProduct(item: ZaltaNiaTemp) {
        if (items.size >= MAX_PRODUCT) {
            onMaxProduct?.invoke()
            return
        }
        items.add(item)
        notifyItemInserted(items.size - 1)
        onVisibilityChanged?.invoke(true)
    }

    /** Keeps [uri] as row [position]'s image (a position out of range is ignored). */
    fun onImageSelected(position: Int, uri: String) {
        if (position !in items.indices) return
        items[position].imageUrl = uri
        notifyItemChanged(position)
    }

    companion object {
        /** Rows a schedule takes at once. */
        const val MAX_PRODUCT = 10
    }
}
