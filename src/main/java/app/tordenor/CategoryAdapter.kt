/*
 * Shows ProductCategory entries as rows with publish and feature status, image, name and
 * description. Each row's delete view reports its position and category to onDeleteClick. items is
 * a plain public list with no setter, so whoever changes it must call a notify method for the rows
 * to update.
 */
package app.tordenor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchableBinding
import category.ProductCategory
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CategoryViewHolder(
        val binding: SwitchableBinding,
        adapter: CategoryAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            binding.deleteView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or relaid out
                // after a change; the click is dropped then instead of indexing items with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) adapter.onDeleteClick?.invoke(adapterPosition, adapter.items[adapterPosition])
            }
        }
    }

    val items = arrayListOf<ProductCategory>()

    var onDeleteClick: ((Int, ProductCategory) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                val data = items[position]
                val binding = holder.binding
                // Only a value of exactly 1 counts as published; 0 or any other number shows
                // UNPUBLISHED in red. Text and colour are set in both branches because rows are
                // reused.
                if (data.published == 1){
                    binding.publishedView.text = "PUBLISHED"
                    binding.publishedView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                }else{
                    binding.publishedView.text = "UNPUBLISHED"
                    binding.publishedView.setTextColor(Color.RED)
                }
                // featured follows the same rule: 1 is Featured and everything else is Non
                // Featured.
                if (data.featured == 1){
                    binding.featureView.text = "Featured"
                    binding.featureView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                }else{
                    binding.featureView.text = "Non Featured"
                    binding.featureView.setTextColor(Color.RED)
                }
                // Glide.with(view) ties the load to that view, and into() on a reused ImageView
                // drops the earlier request for that row.
                Glide.with(binding.iconView).load(data.imageUrl).into(binding.iconView)
                binding.nameView.text = data.name.toString()
                binding.descriptionView.text = data.description.toString()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.item_view_category_item_garnobex, parent, false)
        return CategoryViewHolder(SwitchableBinding.bind(view), this)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
