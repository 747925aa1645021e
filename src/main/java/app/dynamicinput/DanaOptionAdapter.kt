/*
 * Shows string options as a list whose single selected row is highlighted by background and text
 * color. Tapping a row reports the option text and the adapter's slug through onOptionSelected,
 * records that row as selected, and redraws all rows. updateItems swaps in a new list and slug for
 * the whole set.
 */
package app.dynamicinput

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViewDanaOptionBinding
import com.bd.deliverytiger.app.R

class DanaOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    companion object {
         val viewType = 0

    }
    
    /**
     * Receives the tapped option text and the slug held at click time, so one lambda can serve
     * several option sets.
     */
    var onOptionSelected : ((String, String) -> Unit)? = null
    val items = ArrayList<String>()
    var slug : String = ""
    /**
     * Is -1 when no row is highlighted. Only a row click changes it; updateItems leaves it as it
     * was.
     */
    var selectedIndex : Int = -1
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val _layoutInflater = LayoutInflater.from(parent.context)
        val _binding = ItemViewDanaOptionBinding.inflate(_layoutInflater, parent, false)
        val viewHolder = DanaOptionViewHolder(_binding)
        return viewHolder

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DanaOptionViewHolder)?.run {
            val item = items[position]
            binding.run {
                title.text = item

                // Every bind sets both the background and the text color. This stops a recycled
                // row from keeping the old highlight. With selectedIndex 2, only the third row
                // gets the selected drawable and white text; every other row gets the unselected
                // drawable and black_80.
                title.background = if (selectedIndex == position) ContextCompat.getDrawable(title.context,R.drawable.bg_dana_option_selected)
                else ContextCompat.getDrawable(title.context,R.drawable.bg_dana_option_unselected)

                title.setTextColor(
                    if(selectedIndex == position) ContextCompat.getColor(title.context,R.color.white)
                    else ContextCompat.getColor(title.context,R.color.black_80)
                )
            }
        }
    }

    /**
     * Refills the same items list in place and keeps the slug for later click callbacks. A full
     * refresh follows because the whole content may differ.
     */
    fun updateItems(list : List<String>, slug : String) {
        items.clear()
        items.addAll(list)
        this.slug = slug
        notifyDataSetChanged()
    }

    inner class DanaOptionViewHolder(val binding : ItemViewDanaOptionBinding) :
        RecyclerView.ViewHolder(binding.root)  {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is -1 when the holder has no current position, for example while
                // a row is being removed. The guard prevents reading items[-1].
                val position = adapterPosition
                if (position != -1) {
                    onOptionSelected?.invoke(items[position], slug)
                    selectedIndex = position
                    // A full redraw is needed, not just the tapped row, because the previously
                    // highlighted row must also lose its selected styling.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
