/*
 * RecyclerView adapter that shows each unit's bnName in a FilterItemBinding row and reports taps
 * through onItemClick with the row position and item. The list lives in the adapter's own items
 * and is replaced as a whole by setItems.
 */
package unitselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterItemBinding
import app.unit.AllUnitModelItem

class UnitSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<AllUnitModelItem>()
    var onItemClick: ((Int, AllUnitModelItem) -> Unit)? = null

    inner class UnitViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at tap time, so the reported item is whatever sits at that
                // position now.
                onItemClick?.invoke(position, items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FilterItemBinding.inflate(layoutInflater, parent)
        return UnitViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UnitViewHolder) {
            val item = items[position]
            holder.binding.textView.text = item.bnName
        }
    }

    /**
     * Copies the elements into items and then redraws every row; later changes to the passed list
     * are not shown until setItems is called again.
     */
    fun setItems(newItems: List<AllUnitModelItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
