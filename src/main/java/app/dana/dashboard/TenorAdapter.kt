/*
 * Lists tenor values as selectable rows. The row at selectedPosition gets the dana selected border
 * and every other row gets the unselected border. The owner fills tenors and sets tenorType before
 * binding. A tap stores the row's position and passes that row's tenor value to
 * onItemClickListener.
 */
package app.dana.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.NumberFormatter
import app.dana.dashboard.TenorItemBinding as ChatSessionLauncher
import com.bd.deliverytiger.app.R

class TenorAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row is selected, so every row starts with the unselected border until the first
     * tap.
     */
    var selectedPosition =-1
    val tenors = arrayListOf<Int>()
    var tenorType = ""
    var onItemClickListener: ((Int) -> Unit)? = null

    inner class TenorViewHolder(val binding: ChatSessionLauncher) :
        RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.rootView.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                onItemClickListener?.invoke(tenors[bindingAdapterPosition])
                // A full rebind is needed because the previously selected row must also be redrawn
                // with the unselected border, not just the tapped one.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TenorViewHolder -> {
                val item = tenors[position]
                holder.binding.apply {
                    // Any tenorType other than the three keys leaves tenorTypeTv holding whatever
                    // text the view already had, which for a recycled view is the text of an
                    // earlier row.
                    when(tenorType){
                        "weekly" -> tenorTypeTv.text = "সপ্তাহ"
                        "monthly" -> tenorTypeTv.text = "মাস"
                        "yearly" -> tenorTypeTv.text = "বছর"
                    }
                    tenorTV.text = NumberFormatter.dateFromUnix(item, false)
                    val bg = ContextCompat.getDrawable(layout.context, R.drawable.bg_item_selected_border_dana)
                    val bgUnselected = ContextCompat.getDrawable(layout.context, R.drawable.bg_item_unselected_border)
                    layout.background = if(selectedPosition == position) bg else bgUnselected
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_tenor_layout, parent, false)
        // Both text views must exist in the inflated layout, or a NullPointerException naming the
        // missing resource ID is thrown; the root must be a LinearLayout, or the cast throws
        // ClassCastException.
        val binding = ChatSessionLauncher(
            view as LinearLayout,
            layout = view,
            tenorTV = view.findViewById<TextView>(R.id.tenorTV)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tenorTV)),
            tenorTypeTv = view.findViewById<TextView>(R.id.tenorTypeTv)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tenorTypeTv)),
            8
        )
        return TenorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tenors.size
    }
}
