/*
 * Keeps copies of two parallel string lists and shows them paired by index, one row per pair.
 */
package paymentrequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R

/** The rows of instant payment's rate dialog: each amount range beside its rate. */
class InstantPaymentRateAdapter : RecyclerView.Adapter<InstantPaymentRateAdapter.ViewHolder>() {

    /**
     * ranges[i] and rates[i] together form row i.
     */
    private val ranges = ArrayList<String>()
    private val rates = ArrayList<String>()

    /** Shows [rangeList] beside [rateList], row by row. */
    fun setDataList(rangeList: MutableList<String>, rateList: MutableList<String>) {
        // Both lists are copied, so later changes to the caller's lists do not reach the rows
        // until setDataList is called again.
        ranges.clear()
        ranges.addAll(rangeList)
        rates.clear()
        rates.addAll(rateList)
        notifyDataSetChanged()
    }

    /**
     * The shorter list sets the row count, so unpaired extra entries are not shown; for example, 3
     * ranges and 2 rates give 2 rows.
     */
    override fun getItemCount(): Int = minOf(ranges.size, rates.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_view_instant_payment_rate, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.range.text = ranges[position]
        holder.rate.text = rates[position]
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val range: TextView = view.findViewById(R.id.rangeTV)
        val rate: TextView = view.findViewById(R.id.rateTV)
    }
}
