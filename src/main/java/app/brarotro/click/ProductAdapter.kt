/*
 * Shows products in a RecyclerView, one row per entry of products, and reports row and share-icon
 * taps through two optional callbacks that receive the position and the product. Binding picks a
 * published or an unpublished look: the state label, its colour and the sell price depend on
 * isPublished. The image, name, delivery charge and stock are filled the same way for both.
 */
package app.brarotro.click

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import app.product4.Product
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val products: ArrayList<Product> = ArrayList()

    /**
     * Both callbacks may stay null, and a tap then does nothing.
     */
    var onItemClick: ((Int, Product) -> Unit)? = null
    var onItemAction: ((Int, Product) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            val product = products[position]
            val binding = holder.binding
            // A published product shows its price with the label in the primary colour. An
            // unpublished one shows a red label and a price of 0, whatever its stored price.
            if(product.isPublished) {
                binding.productNameStateTV.text =
                    "PUBLISHED"
                binding.productNameStateTV.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimary
                    )
                )
                binding.sellPriceTV.text = "৳ " + product.price
            }
            else{
                binding.productNameStateTV.text =
                    "UNPUBLISHED"
                binding.productNameStateTV.setTextColor(Color.RED)
                binding.sellPriceTV.text = "৳ 0"
            }


            Glide.with(binding.productIconIV).load(product.imageUrl)
                .into(binding.productIconIV)

            // Every field is written on each bind, so a recycled row keeps no text from the
            // product it showed before.
            binding.stockNumberTV.text = product.name.toString()
            binding.deliveryChargePriceTV.text = "৳ " + product.deliveryCharge
            binding.sellTV.text = "${product.stock}"

        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // ClickHandler 19: the row opens its product.
            binding.root.setOnClickListener {
                // -1 is RecyclerView's no-position value, seen while a row is being removed or
                // laid out. The check keeps products from being indexed with it.
                if (bindingAdapterPosition != -1) {
                    onItemClick?.invoke(bindingAdapterPosition, products[bindingAdapterPosition])
                }
            }
            // ClickDispatcher2 12: the share icon offers the product's link.
            binding.shareIV.setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    onItemAction?.invoke(bindingAdapterPosition, products[bindingAdapterPosition])
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
