/*
 * Shows complain history entries as cards in a RecyclerView: onCreateViewHolder inflates one card
 * layout and wraps its binding in ViewHolder, and onBindViewHolder copies the update time, comment
 * and commenter of the entry at that position into it. The owner fills the public items list
 * directly and must call a notify method itself after changing it.
 */
package app.complain.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGaltaTorBinding
import com.bd.deliverytiger.app.R
import complain.ComplainHistoryData

class ComplainHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ComplainHistoryData>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns nothing but ViewHolder, so every row passes this check and
        // gets its texts.
        if (holder is ViewHolder) {
            items[position].apply {
                holder.binding.detailText.text = updatedOn
                holder.binding.labelText.text = comments
                holder.binding.valueText.text = "Commented By : $commentedBy"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself;
        // ItemGaltaTorBinding.bind expects this layout to hold the views it binds.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_complain_history,parent,false)
        val binding = ItemGaltaTorBinding.bind(itemView)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    companion object {
        const val TYPE_ITEM = 0
    }

    inner class ViewHolder(val binding: ItemGaltaTorBinding) : RecyclerView.ViewHolder(binding.card) {
        init {
            binding.card.setOnClickListener {
                if (absoluteAdapterPosition > -1) {
                }
            }
        }
    }

}
