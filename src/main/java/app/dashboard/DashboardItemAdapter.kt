/*
 * Shows a flat list as dashboard cards. Each row inflates the same layout, and binding casts its
 * item to DashboardData to fill the title and count. A tap hands the row's current position and
 * its item to the optional callback.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.model.DashboardData
import com.bd.deliverytiger.app.R

/** The dashboard's cards: title and count; a tap hands the card's position and figure to [onItemClick]. */
class DashboardItemAdapter(
    @JvmField val items: List<Any>,
    @JvmField var onItemClick: ((Int, DashboardData) -> Unit)?
) : RecyclerView.Adapter<DashboardItemAdapter.DashboardViewHolder>() {

    class DashboardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTV: TextView = view.findViewById(R.id.titleTV)
        val countTV: TextView = view.findViewById(R.id.countTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DashboardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_dashboard_j2, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        // items holds Any, so binding an entry that isn't DashboardData throws ClassCastException.
        val model = items[position] as DashboardData
        holder.titleTV.text = model.title
        holder.countTV.text = model.count.toString()
        // The position is read at tap time, so it follows moves made since binding; it is
        // RecyclerView.NO_POSITION (-1) if the row was removed. A null onItemClick makes the tap
        // do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, model) }
    }
}
