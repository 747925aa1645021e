/*
 * Turns each complaint in items into a row: binding fills the texts from the item at that position
 * and shows its comments only while its isExpand flag is set. Row taps go to DispatchClickListener
 * with the item, this adapter and the position; history taps go to onItemClick. items is a plain
 * list, so whoever changes it must notify the adapter.
 */
package app.complain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.banner.DispatchClickListener
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import complain.ComplainData

/**
 * The merchant's complaints: order id, date and type; a tap expands the row to its comments
 * (once, app.ui.banner.DispatchClickListener kind 1), [onItemClick] gets the history button.
 */
class ComplainAdapter : RecyclerView.Adapter<ComplainAdapter.ViewHolder>() {

    val items = ArrayList<ComplainData>()
    var onItemClick: ((ComplainData) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_complain, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        // An orderId of 123 shows as "DT-123".
        holder.orderId.text = "DT-${model.orderId}"
        // Keeps only the text before the first 'T', so a "dateTtime" value shows just its date
        // part; with no 'T' the whole text stays, and null shows empty.
        holder.date.text = model.complaintDate?.substringBefore('T')
        holder.type.text = model.complainType
        holder.comments.text = model.comments
        // Set on every bind because recycled holders keep the previous row's visibility.
        holder.comments.visibility = if (model.isExpand) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(DispatchClickListener(model, this, position, 1))
        // With onItemClick unset, a history tap does nothing.
        holder.history.setOnClickListener { onItemClick?.invoke(model) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val orderId: TextView = view.findViewById(R.id.orderIdTV)
        val date: TextView = view.findViewById(R.id.dateTV)
        val type: TextView = view.findViewById(R.id.complainTypeTV)
        val comments: TextView = view.findViewById(R.id.commentsTV)
        val history: View = view.findViewById(R.id.historyBtn)
    }
}
