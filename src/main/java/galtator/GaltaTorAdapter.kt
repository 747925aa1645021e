/*
 * Binds a list of collection records to RecyclerView rows that show the posting date and the
 * courier order id. The caller fills the public items list and notifies the adapter. Every row
 * uses one layout and one holder type, and the two shared date formats turn the stored
 * year-month-day text into day-month-year for display.
 */
package galtator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemCollectionHistoryBinding
import collection.CollectionData
import com.bd.deliverytiger.app.R
import java.text.SimpleDateFormat
import java.util.Locale

class GaltaTorAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HistoryViewHolder(
        val binding: ItemCollectionHistoryBinding,
        adapter: GaltaTorAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // The listener is attached once, when the holder is created, rather than on every
            // bind.
            // ClickDispatcher2 branch 4, written back: it only reads the row's position.
            binding.root.setOnClickListener { adapter.items.lastIndex; adapterPosition }
        }
    }

    val items = arrayListOf<CollectionData>()
    val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistoryViewHolder -> {
                val item = items[position]

                holder.binding.run {
                    // A parse failure or a null postedOn is caught and leaves the date empty;
                    // parse ignores text after a valid date prefix, so a full timestamp still
                    // shows its day.
                    date.text = try {
                        dateFormatter.format(dateParser.parse(item.postedOn)!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }

                    orderId.text = item.courierOrderId
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row to itself.
        return with(LayoutInflater.from(parent.context).inflate(R.layout.item_view_collection_history, parent, false)) {
            ItemCollectionHistoryBinding.bind(this)
                .let { HistoryViewHolder(it, this@GaltaTorAdapter) }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
