/*
 * Shows each Product in the caller-filled products list as a row with published and featured
 * labels, a thumbnail, the title, the price and the stock count. Each holder sends row clicks to
 * itemClickListener with the position and the product at that position.
 */
package app.garnobex.products

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingBinding
import app.product6.Product
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide

class BraroTroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs getItemCount and every bind and click lookup; the caller fills it and must notify the
     * adapter itself.
     */
    val products: ArrayList<Product> = ArrayList()
    /**
     * While null, row clicks are ignored.
     */
    var itemClickListener: ((Int, Product) -> Unit)? = null

    class ProductViewHolder(private val adapter: BraroTroAdapter, val binding: LoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it follows the holder's current row
                // rather than the row it was first bound to.
                val position = adapterPosition
                adapter.itemClickListener?.invoke(position, adapter.products[position])
            }
        }

        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ProductViewHolder(
            this,
            LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds ProductViewHolder, so this check passes for every
        // holder the adapter creates.
        if (holder is ProductViewHolder) {
            val item = products[position]
            val b = holder.binding

            // Only the value 1 counts as published; 0 or any other value shows UNPUBLISHED in red.
            if (item.published==1) {
                b.productPublishedTV.text="PUBLISHED"
                b.productPublishedTV.setTextColor(ContextCompat.getColor(b.root.context, R.color.colorPrimary))
            } else {
                b.productPublishedTV.text="UNPUBLISHED"
                b.productPublishedTV.setTextColor(Color.RED)
            }

            // As above, only 1 counts as featured, and every other value shows Non Featured in
            // red.
            if (item.featured==1) {
                b.productFeatureTV.text="Featured"
                b.productFeatureTV.setTextColor(ContextCompat.getColor(b.root.context, R.color.colorPrimary))
            } else {
                b.productFeatureTV.text="Non Featured"
                b.productFeatureTV.setTextColor(Color.RED)
            }

            Glide.with(b.productIconIV).load(item.thumbnailImage)
                .into(b.productIconIV)

            b.productNameTV.setText(item.title.toString())
            // The formatted price gets the taka sign prepended, for example "৳ " followed by the
            // formatter's output.
            b.sellPriceTV.setText("৳ "+NumberFormatter.format(item.price, true))
            // Only the first stock entry is shown, and first() throws on an empty stocks list, so
            // every bound product needs at least one entry.
            b.stockNumberTV.setText(NumberFormatter.format(item.stocks.first().quantity, false))

        }
    }
}
