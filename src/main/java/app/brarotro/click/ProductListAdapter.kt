/*
 * Binds a list of nullable CustomizeProductData entries to title/value card rows in a RecyclerView
 * and shrinks the value text of the last row. Callers fill items directly and must notify the
 * adapter, because nothing here does. Every position uses the same view holder and row layout.
 */
package app.brarotro.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.product4.CustomizeProductData
import app.brarotro.click.ProductDataRowBinding as ChatSessionLauncher

class ProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<CustomizeProductData?> = ArrayList<CustomizeProductData?>()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is ProductViewHolder) {
            // A null entry or a null field shows the literal text "null", because toString is
            // called on the nullable result.
            val customizetemModel: CustomizeProductData? = items.get(i)
            val h: ChatSessionLauncher = viewHolder.binding
            (h.titleView as TextView).setText(customizetemModel?.title.toString())
            (h.valueView as TextView).setText(customizetemModel?.value.toString())

            // Only the last index gets 11sp value text; with 4 items, only position 3 is shrunk.
            if (i == items.lastIndex) {
                (h.valueView as TextView).setTextSize(11.0F)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.getContext())
        val g: ChatSessionLauncher = ChatSessionLauncher.inflate(inflater, viewGroup)
        return ProductViewHolder(g)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        val VIEW_TYPE: Int = 0
    }

    inner class ProductViewHolder(val binding: ChatSessionLauncher) :
        RecyclerView.ViewHolder(binding.card as CardView) {

        init {
            // ClickHandler 21: the row reads its position and does nothing more.
            (binding.card as CardView).setOnClickListener { bindingAdapterPosition }
        }
    }
}
