/*
 * Shows categories in a RecyclerView, with each row showing the item's bnName and its icon loaded
 * by Glide. setCategories replaces the whole list and redraws every row. A row click reports its
 * current position and item through onCategoryClick.
 */
package categoryselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViewCategorySelectionBinding
import category2.AllCategoryModelItem
import com.bumptech.glide.Glide

class CategorySelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val categories: ArrayList<AllCategoryModelItem> = ArrayList()
    /**
     * Must be assigned before the first click, or the lateinit access throws.
     */
    lateinit var onCategoryClick : (Int, AllCategoryModelItem) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ItemViewCategorySelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // onCreateViewHolder only ever creates CategoryViewHolder, so this check passes for every
        // row.
        if(holder is CategoryViewHolder) {
            val data = categories[i]
            val binding = holder.binding
            binding.locationName.text = data.bnName
            Glide.with(binding.categoryImage)
                .load(data.icon)
                .into(binding.categoryImage)
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun setCategories(list: List<AllCategoryModelItem>) {
        // The items are copied into categories, so later changes to the passed list don't show
        // until setCategories is called again.
        categories.clear(); categories.addAll(list); notifyDataSetChanged()
    }

    inner class CategoryViewHolder(val binding: ItemViewCategorySelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
           // As ClickHandler kind 22 does: a row's click hands its position and category on.
           binding.root.setOnClickListener {
               val position = bindingAdapterPosition
               // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder isn't
               // bound, for example during removal. Clicks in that state are ignored instead of
               // indexing out of range.
               if (position != -1) onCategoryClick(position, categories[position])
           }
        }
    }
}
