/*
 * Shows a list of merchant invoices as cards, binding each MerchantInvoiceDetailsResponse to one
 * inflated invoice-details item view. getItemViewType looks only at the list size, and
 * onCreateViewHolder uses that choice to size each card. A lone invoice spans the full width,
 * while two or more get cards 60% of the screen wide. onBindViewHolder then shows or hides the
 * action button and status text by processing status. It fills in dates and amounts through
 * NumberFormatter and attaches click listeners that carry the adapter, the position, the item and
 * a numeric code.
 */
package app.payment.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.databinding.ItemViewDashboardMerchantInvoiceDetailsBinding as BankInfoItemBinding
import app.complain.ActionClickListener
import app.payment9.MerchantInvoiceDetailsResponse
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R

class InvoiceDetailsAdapter(val dataList: List<MerchantInvoiceDetailsResponse>)  :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onPrimaryClick: ((Int, MerchantInvoiceDetailsResponse) -> Unit)? = null
    var onSecondaryClick: ((Int, MerchantInvoiceDetailsResponse) -> Unit)? = null

    val viewTypeSingle = 1
    val viewTypeMulti = 2
    override fun getItemViewType(position: Int): Int {
        // The type depends on the whole list, not on the row. One item gives viewTypeSingle, and
        // any other size gives viewTypeMulti for every row.
        return if (dataList.size == 1) viewTypeSingle else viewTypeMulti
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns InvoiceViewHolder, so this cast holds for every
        // holder this adapter receives.
        val viewHolder = holder as InvoiceViewHolder
        val invoiceDetailsResponse = dataList[position]

            // Control visibility based on processingStatus
            when (invoiceDetailsResponse.processingStatus) {
                "New" -> {
                    // Show the payment button if processingStatus is "New"
                    viewHolder.binding.torteTixBtn.visibility = View.VISIBLE
                    viewHolder.binding.torteTixStatus.visibility = View.GONE
                }
                "Pending" -> {
                    // Show the status text if processingStatus is "Pending"
                    viewHolder.binding.torteTixBtn.visibility = View.GONE
                    viewHolder.binding.torteTixStatus.visibility = View.VISIBLE
                }
                else -> {
                    // Any other status hides both views, so a recycled card never keeps the button
                    // or status of the item it showed before.
                    viewHolder.binding.torteTixBtn.visibility = View.GONE
                    viewHolder.binding.torteTixStatus.visibility = View.GONE
                }
            }



        viewHolder.binding.invoiceDate.text = "\u0987\u09a8\u09ad\u09df\u09c7\u09b8\u0983 "+ NumberFormatter.formatDate(invoiceDetailsResponse.invoiceDate,"yyyy-MM-dd'T'HH:mm:ss'Z'",true)
        viewHolder.binding.probablePaymentDate.text = NumberFormatter.formatDate(invoiceDetailsResponse.probablePaymentDate,"yyyy-MM-dd'T'HH:mm:ss'Z'",true)
        viewHolder.binding.netPayableAmount.text = StringBuilder().apply {
            append('\u09F3')
            append(NumberFormatter.formatAmount(invoiceDetailsResponse.netPayableAmount.toString(), false))
            append("/-")
        }.toString()
        // The invoice amount is rebuilt as net payable plus charge, so 950 + 50 is shown as 1000
        // after formatting. Unlike the net payable line, it has no trailing "/-".
        viewHolder.binding.invoiceAmount.text = StringBuilder().apply {
            append('\u09F3')
            append(NumberFormatter.formatAmount((invoiceDetailsResponse.netPayableAmount+ invoiceDetailsResponse.invoiceCharge), false))
        }.toString()
        // A charge above zero is shown with a leading minus, while a zero or negative charge shows
        // the fixed label instead.
        viewHolder.binding.charge.text = (if (invoiceDetailsResponse.invoiceCharge > 0)
            StringBuilder().apply {
                append("- \u09F3")
                append(NumberFormatter.formatAmount(invoiceDetailsResponse.invoiceCharge, false))
            }
        else "ফ্রি").toString()

        // Listeners are set again on every bind so the captured position and item match the row
        // now shown. The trailing 0, 1 and 2 tell the three views apart.
        viewHolder.binding.icCharge.setOnClickListener(InvoiceClickListener(this, position, invoiceDetailsResponse, 0));
        viewHolder.binding.icChargeLayout.setOnClickListener(ActionClickListener(this, position, invoiceDetailsResponse, 2));
        viewHolder.binding.torteTixBtn.setOnClickListener(InvoiceClickListener(this, position, invoiceDetailsResponse, 1));

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BankInfoItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_dashboard_merchant_invoice_details, parent, false)
        )

        if (viewType == viewTypeSingle) {
            val marginInDp = 5 // Default margin in DP

            // Convert the margin to pixels
            val scale = parent.context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 5 dp is
            // 13.75 + 0.5 = 14.25, which gives 14 px.
            val paddingInPx = (marginInDp * scale + 0.5f).toInt()

            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            }
            binding.root.layoutParams = layoutParams
        }
        else{
            // The width is taken from the display, not from the parent, so a 1080 px wide display
            // gives 648 px wide cards.
            val screenWidth = (parent.context.resources.displayMetrics.widthPixels * 0.6).toInt()
            val marginInDp = 5 // Default margin in DP

            // Convert the margin to pixels
            val scale = parent.context.resources.displayMetrics.density
            val paddingInPx = (marginInDp * scale + 0.5f).toInt()

            val layoutParams = RecyclerView.LayoutParams(
                screenWidth,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            }
            binding.root.layoutParams = layoutParams
        }
       return InvoiceViewHolder(binding)
    }



    override fun getItemCount(): Int {
        return dataList.size
    }
    inner class InvoiceViewHolder(val binding: BankInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
