/*
 * Lists the products of one order, with each row showing a thumbnail, title, rate, quantity and
 * amount. Rows are only displayed; the owner fills items and notifies the adapter.
 */
package app.sysator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.OrderProduct
import com.bumptech.glide.request.RequestOptions
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.ItemViewOrderProductDetailsBinding
import com.bumptech.glide.Glide

class ProductDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The owner fills this list. getItemCount and onBindViewHolder read it directly, so row
     * positions follow its order.
     */
    val items = mutableListOf<OrderProduct>()

    inner class ProductViewHolder(val binding: ItemViewOrderProductDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewOrderProductDetailsBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_order_product_details, parent, false)
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            // Glide loads the thumbnail asynchronously into the view and shows ic_product as a
            // placeholder while loading.
            val item = items[position]

            //Load product image
            holder.binding?.productImage?.let { imageView ->
                Glide.with(imageView.context).load(item.productData.thumbnailImage)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_product))
                    .into(imageView)
            }

            holder.binding?.productNameLazy?.text = item.productData.title
            holder.binding?.productRateLazy?.text = "৳" + NumberFormatter.formatNumber(item.rate, true)
            // Quantity is formatted like the amounts but ends with a unit word instead of starting
            // with the currency sign.
            holder.binding?.productQuantityLazy?.text = NumberFormatter.formatNumber(item.quantity, true) + " পিস"
            holder.binding?.productAmountLazy?.text = "৳" + NumberFormatter.formatNumber(item.amount, true)

        }
    }

    override fun getItemCount(): Int = items.size
}
