/*
 * Shows Division names in a RecyclerView and reports taps through onItemClick. The adapter keeps
 * its own copy of the items, and setItems replaces them and redraws every row. Each view holder
 * reads that list by position when tapped, so a click resolves against the current contents.
 */
package app.place.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterItemBinding
import area.Division

class DokanDivisionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<Division>()

    @JvmField
    var onItemClick: ((Int, Division) -> Unit)? = null

    class PlaceViewHolder(
        val binding: FilterItemBinding,
        adapter: DokanDivisionAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // Prefers the absolute position and falls back to the binding position. -1 is
            // RecyclerView.NO_POSITION, and if both are -1 the tap is ignored.
            binding.root.setOnClickListener { view ->
                adapter.onItemClick?.let { listener ->
                    val itemPosition = absoluteAdapterPosition.takeUnless { it == -1 }
                        ?: bindingAdapterPosition.takeUnless { it == -1 }
                        ?: return@let

                    listener(itemPosition, adapter.items[itemPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PlaceViewHolder(FilterItemBinding.inflate(layoutInflater, parent), this)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is PlaceViewHolder) {
            val item = items[position]
            (holder.binding.itemText as TextView).text = item.name
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Division>) {
        // Copies the passed list instead of keeping it, so later changes to the caller's list only
        // show after another setItems call.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
