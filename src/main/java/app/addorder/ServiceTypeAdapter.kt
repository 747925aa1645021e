/*
 * Displays WeightRangeWiseData delivery options in rows and highlights one selected row. items
 * holds the data, and setItems replaces it wholesale. Each view holder gets a ClickHandler that
 * moves selectedPosition, rebinds the old and new rows so that only one row is styled as selected,
 * and then reports the click through onItemClickListener. notifySelection re-reports the current
 * selection to the same listener without any click.
 */
package app.addorder

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchableBinding
import app.delivery.WeightRangeWiseData
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import java.util.Calendar

class ServiceTypeAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable. setItems is the path that also notifies the adapter of the
     * change.
     */
    @JvmField val items = arrayListOf<WeightRangeWiseData>()
    /**
     * RecyclerView.NO_POSITION means no row is selected. setItems keeps this value, and
     * notifySelection checks it against the current list bounds.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    private val calendar = Calendar.getInstance()

    // Image cache signature that changes once a day
    private val requestOption = RequestOptions()
        .signature(ObjectKey(calendar[Calendar.DAY_OF_YEAR].toString()))

    /**
     * Receives the adapter position and the item at that position.
     */
    var onItemClickListener: ((Int, WeightRangeWiseData) -> Unit)? = null

    /**
     * Every row is inflated from the same layout and wrapped in a SwitchableBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ServiceTypeViewHolder(
            SwitchableBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_delivery_type, parent, false)
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceTypeViewHolder -> {
                val item = items[position]

                holder.binding.run {
                    // Visibility is set in both branches because holders are recycled. GONE hides
                    // the view and frees its space when displayName is empty.
                    if (item.displayName.isNotEmpty()) {
                        emiProvider.visibility = View.VISIBLE
                        (emiProvider as TextView).text = item.displayName
                    } else {
                        emiProvider.visibility = View.GONE
                    }

                    (tenureProvider as TextView).text = item.displayTitle
                    (feeProvider as TextView).text = item.displayTime
                    (rateProvider as TextView).text = NumberFormatter.formatNumber(item.deliveryCharge.toInt(), false)

                    // Both branches set the same five views, because a recycled holder may still
                    // carry the other style. Selected rows get white text, the selected
                    // backgrounds and a darker icon tint. Other rows get black_60 text, the
                    // unselected backgrounds and a grey tint.
                    if (position == selectedPosition) {
                        (rateProvider as TextView).setTextColor(
                            ContextCompat.getColor(
                                holder.binding.rateProvider.context,
                                R.color.white
                            )
                        )
                        (limitProvider as TextView).setTextColor(
                            ContextCompat.getColor(
                                holder.binding.rateProvider.context,
                                R.color.white
                            )
                        )
                        (settingsProvider as LinearLayout).setBackgroundResource(
                            R.drawable.bg_service_type_shape
                        )

                        (currencyProvider as LinearLayout).setBackgroundResource(
                            R.drawable.bg_service_type
                        )

                        (loanProvider as ImageView).setColorFilter(
                            Color.parseColor("#B71C1C"),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        (rateProvider as TextView).setTextColor(
                            ContextCompat.getColor(
                                holder.binding.rateProvider.context,
                                R.color.black_60
                            )
                        )
                        (limitProvider as TextView).setTextColor(
                            ContextCompat.getColor(
                                holder.binding.rateProvider.context,
                                R.color.black_60
                            )
                        )
                        (settingsProvider as LinearLayout).setBackgroundResource(
                            R.drawable.bg_service_type_shape_unselect
                        )

                        (currencyProvider as LinearLayout).setBackgroundResource(
                            R.drawable.bg_service_type_unselect
                        )

                        (loanProvider as ImageView).setColorFilter(
                            Color.parseColor("#bababa"),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The click handler is attached once when the holder is created. It reads the holder's
     * position at click time, so it follows rows that have moved since binding.
     */
    inner class ServiceTypeViewHolder(val binding: SwitchableBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(
                ClickHandler(this, this@ServiceTypeAdapter)
            )
        }
    }

    /**
     * Uses a full data-set notification, so every visible row is rebound with the current
     * selectedPosition.
     */
    fun setItems(list: List<WeightRangeWiseData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Calls the listener only when the index is inside the list. For example, with
     * selectedPosition 3 and two items, nothing is called.
     */
    fun notifySelection() {
        if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition in 0..items.lastIndex) {
            onItemClickListener?.invoke(selectedPosition, items[selectedPosition])
        }
    }

    private class ClickHandler(
        private val holder: RecyclerView.ViewHolder,
        private val adapter: ServiceTypeAdapter
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // A holder has no adapter position while it is being removed or during pending layout
            // changes, so such a click is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            val item = adapter.items[holder.adapterPosition]
            // The previous index is captured before it is overwritten, so that row can be rebound
            // without the selected style. Clicking the row that is already selected rebinds that
            // one row twice.
            val previousSelectedPosition = adapter.selectedPosition
            adapter.selectedPosition = holder.adapterPosition

            adapter.notifyItemChanged(previousSelectedPosition)
            adapter.notifyItemChanged(holder.adapterPosition)

            // The listener runs after both rows have been marked changed and gets the item that
            // was read before selection moved.
            adapter.onItemClickListener?.invoke(holder.adapterPosition, item)
        }

    }
}
