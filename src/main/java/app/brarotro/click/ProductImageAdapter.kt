/*
 * Shows product images in a RecyclerView and lets the user remove them. Each row loads its image's
 * url with Glide, with a placeholder until it arrives, and the cross icon deletes that entry.
 * images is both what rows read and what removal edits, so the row count follows it directly.
 */
package app.brarotro.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import images.ProductImage
import views.ItemViewProductImageBinding

class ProductImageAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val images: ArrayList<ProductImage?> = ArrayList<ProductImage?>()
    val requestOptions =
        RequestOptions().placeholder(R.drawable.ic_placeholder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewProductImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductImageViewHolder) {
            val image = images[position]
            val binding = holder.binding
            // The entry at this position must not be null when bound, or the !! throws.
            Glide.with(binding.imagePreview)
                .load(image!!.url)
                .apply(requestOptions)
                .into(binding.imagePreview)
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ProductImageViewHolder(val binding: ItemViewProductImageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The remove listener is set once per holder, when it is created, not on each bind.
            // As ClickHandler kind 20 does: the image at this row is removed and the row goes.
            binding.crossIV.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The list changes before the notify so that the count RecyclerView then reads
                // matches. With three images, tapping row 1 leaves two, and the old row 2 reports
                // position 1 on its next tap.
                images.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
