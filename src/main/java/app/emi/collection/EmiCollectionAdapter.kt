/*
 * Shows month-wise EMI rows in a RecyclerView and reports taps on each row's pay button. Callers
 * fill the public items list and then call a notify method. Each view holder binds its row by
 * position. The holder's button listener is set once in init; it looks up the current position and
 * passes it, with that item, to onItemClick.
 */
package app.emi.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViewEmiCollectionBinding as ItemBinding
import app.partner.ModelMonthWise
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton

class EmiCollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers share this mutable list and clear or refill it in place. The adapter never notifies
     * by itself, so a notify call must follow every change.
     */
    @JvmField var items = arrayListOf<ModelMonthWise>()

    /**
     * While this is null, pay-button taps are ignored.
     */
    var onItemClick: ((Int, ModelMonthWise) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmiViewHolder -> {
                // The title and the footer both show the advance amount, and only the title adds a
                // currency sign.
                val emiData = items[position]
                holder.binding.apply {
                    titleView.text =
                        NumberFormatter.format(emiData.advanceAmount, true) + " ৳"
                    (footerView as TextView).text =
                        NumberFormatter.format(emiData.advanceAmount, true)
                    (iconView as TextView).text = (emiData.emiMonth)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resources = parent.resources
        // attachToRoot is false so that RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = inflater.inflate(R.layout.item_view_emi_collection, parent, false)
        // Each child is looked up by id, and a missing one throws NullPointerException naming its
        // resource. A layout mismatch therefore fails when the holder is created, not when it is
        // bound. A root that is not a CardView throws ClassCastException.
        return EmiViewHolder(
            binding = ItemBinding(
                view as CardView,
                view.findViewById<TextView>(R.id.advance_amount)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.advance_amount
                            )
                        )
                    ),
                view.findViewById<TextView>(R.id.balance)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.balance
                            )
                        )
                    ),
                view.findViewById<TextView>(R.id.emiAmountTV)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.emiAmountTV
                            )
                        )
                    ),
                view.findViewById<TextView>(R.id.emi_month)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.emi_month
                            )
                        )
                    ),
                view.findViewById<MaterialButton>(R.id.emiPayBtn)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resources.getResourceName(
                                R.id.emiPayBtn
                            )
                        )
                    )
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This is an inner class so its click listener can reach the adapter's items and onItemClick.
     */
    inner class EmiViewHolder(
        val binding: ItemBinding
    ) : RecyclerView.ViewHolder(binding.rootView as CardView) {
        init {
            (binding.actionView as MaterialButton).setOnClickListener {
                // The position is read at click time, not bind time, so it reflects any moves
                // since binding. A value of -1 (NO_POSITION) means the holder has no current
                // position, and the tap is dropped.
                val position = adapterPosition
                if (position != -1) onItemClick?.invoke(position, items[position])
            }
        }
    }

}
