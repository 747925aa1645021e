/*
 * Shows one row per receivable month in a RecyclerView and reports taps through two optional
 * callbacks, one for the whole row and one for the pay button. The caller fills items and notifies
 * the adapter. onCreateViewHolder looks up the row's views by ID and fails fast if one is missing,
 * and each holder resolves the tapped month from its current adapter position.
 */
package app.billpay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemViewServiceBillPayMonthBinding as SlotHolder
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import app.ui.common.NumberFormatter
import app.util.LiveDataUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import receivable.model.MonthData
import views.ViewLookup

class MonthBillAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter only reads this list; after changing it, the caller must call a notify method or
     * the rows go stale.
     */
    val items = ArrayList<MonthData>()

    /**
     * A null callback means row taps are ignored.
     */
    var onItemClicked: ((MonthData) -> Unit)? = null

    var onPayClicked: ((MonthData) -> Unit)? = null

    /**
     * Locale.US keeps Western digits and separators whatever the device locale is.
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MonthViewHolder) {
            val data = items[position]
            // The title reads month, year and the formatted order count, and the amount line adds
            // a taka sign to the formatted total.
            holder.binding.run {
                (tertiary as TextView).text = "${data.monthName},${data.yearOrder} (${NumberFormatter.format(data.orderList.size, false)}টি)"
                (quinary as TextView).text = "${NumberFormatter.format(data.totalAmount, true)} ৳"
                // only the last month shows today's date
                if (position == items.lastIndex) {
                    (date as TextView).visibility = View.VISIBLE
                    (date as TextView).text = dateFormat.format(Date().time)
                } else {
                    (date as TextView).visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LiveDataUtils.inflate(parent, "parent", R.layout.item_view_service_bill_pay_month, parent, false)
        // missingId always holds the ID currently being looked up, so the exception below names
        // the first view that was not found.
        var missingId = R.id.date
        val date = ViewLookup.findChild(view, R.id.date) as TextView?
        if (date != null) {
            missingId = R.id.monthName
            val monthName = ViewLookup.findChild(view, R.id.monthName) as TextView?
            if (monthName != null) {
                missingId = R.id.payBtn
                val payBtn = ViewLookup.findChild(view, R.id.payBtn) as MaterialButton?
                if (payBtn != null) {
                    missingId = R.id.totalChangeMonthly
                    val totalChangeMonthly = ViewLookup.findChild(view, R.id.totalChangeMonthly) as TextView?
                    if (totalChangeMonthly != null) {
                        // All four views were found. The root must be a ConstraintLayout, or the
                        // cast throws ClassCastException.
                        return MonthViewHolder(SlotHolder(view as ConstraintLayout, date, monthName, payBtn, totalChangeMonthly))
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    inner class MonthViewHolder(val binding: SlotHolder) :
        RecyclerView.ViewHolder(binding.constraintRoot) {

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, seen while the holder is being removed or its
                // data is pending, so there is no valid item to report.
                if (position != -1) {
                    onItemClicked?.invoke(items[position])
                }
            }
            (binding.secondary as MaterialButton).setOnClickListener {
                if (bindingAdapterPosition != -1) {
                    onPayClicked?.invoke(items[bindingAdapterPosition])
                }
            }
        }
    }
}
