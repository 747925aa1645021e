/*
 * Binds a list of OrderDetail items to rows of item_view_ordered_product_list_item, showing each
 * product's name, quantity and price. The owner fills products directly and must notify the
 * adapter itself, since no notify method is called here. Every holder created here is a
 * ProductViewHolder, so the when in onBindViewHolder always takes its one branch.
 */
package app.wellera.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.wellera.orderlist.OrderedProductRowBinding as LocationSelectionDialogBinding
import app.product3.OrderDetail
import com.bd.deliverytiger.app.R

class OrderedProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val products = arrayListOf<OrderDetail>()

    inner class ProductViewHolder(val binding: LocationSelectionDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder at creation, not on every bind.
            // ClickDispatcher2 kind 15, written back: it only reads the holder's position.
            binding.root.setOnClickListener { bindingAdapterPosition }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                val item = products[position]
                holder.binding.apply {
                    // The product name goes into two views: viewLoanBondhu, which holds
                    // categoryTV, and nextButton, which holds itemAmountTV.
                    viewLoanBondhu.text = item.product.name
                    nextButton.text = item.product.name
                    // prevButton holds productAmountTV and receives the quantity as text.
                    prevButton.text = item.quantity.toString()
                    // crossButton holds shopNameTV and receives the price's string form followed
                    // by a ৳ sign.
                    crossButton.text = "${item.price}" + "৳"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_ordered_product_list_item, parent, false)
        // Every listed view must exist in the inflated layout, or a NullPointerException naming
        // the missing resource ID is thrown. The root must be a ConstraintLayout, or the cast
        // fails. multiplyTV, shopIV and layoutLinear are looked up but are never written in
        // onBindViewHolder.
        val binding = LocationSelectionDialogBinding(
            rootView = view as ConstraintLayout,
            viewLoanBondhu = view.findViewById<TextView>(R.id.categoryTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.categoryTV)),
            nextButton = view.findViewById<TextView>(R.id.itemAmountTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.itemAmountTV)),
            multiplyTV = view.findViewById<TextView>(R.id.multiplyTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.multiplyTV)),
            prevButton = view.findViewById<TextView>(R.id.productAmountTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.productAmountTV)),
            shopIV = view.findViewById<ImageView>(R.id.shopIV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shopIV)),
            crossButton = view.findViewById<TextView>(R.id.shopNameTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shopNameTV)),
            layoutLinear = view.findViewById<LinearLayout>(R.id.topLayout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topLayout)),
        )
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
