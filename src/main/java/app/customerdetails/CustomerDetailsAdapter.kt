/*
 * Binds customer order rows into a RecyclerView. Each row shows the courier order id, the POD
 * number, a reformatted order date and an address. The owner fills the public items list and then
 * calls notify, and rows are always built as DetailsViewHolder over the item_view_customer_details
 * layout.
 */
package app.customerdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DynamicFormBinding
import app.customer2.CustomerInfoDetails
import com.bd.deliverytiger.app.R
import java.text.ParseException
import java.text.SimpleDateFormat

class CustomerDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is owned by the caller, which must notify the adapter after changing it.
     */
    val items = arrayListOf<CustomerInfoDetails>()

    class DetailsViewHolder(
        val binding: DynamicFormBinding,
        adapter: CustomerDetailsAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener { }
        }

        companion object {
            const val TYPE_ITEM = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailsViewHolder) {
            val item = items[position]
            holder.binding.apply {
                (progressView as TextView).text = item.getCourierOrdersId()
                // A null or empty POD number shows a dashed placeholder, so the field is never
                // left blank.
                if (item.getPodNumber().isNullOrEmpty()) {
                    (buttonView as TextView).text = "-------"
                } else {
                    (buttonView as TextView).text = item.getPodNumber()
                }
                val orderDateStr = item.getOrderDate() ?: ""
                // This pattern expects a timestamp with milliseconds and no zone. An empty or
                // differently shaped string throws ParseException, which is caught below.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")

                try {
                    val orderDate = date.parse(orderDateStr)
                    (toolbarView as TextView).text = SimpleDateFormat("dd MMM, yyyy").format(orderDate ?: "")
                } catch (e: ParseException) {
                    (toolbarView as TextView).text = ""
                    // On a parse failure the date view is blanked, not left showing a recycled
                    // row's old date.
                    e.printStackTrace()
                }
                (titleView as TextView).text = item.getAddress()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_customer_details, parent, false)

        // The view is bound to the existing layout instead of inflated through the binding, so the
        // binding's view fields are cast to TextView when bound.
        val view = DynamicFormBinding.bind(itemView)


        return DetailsViewHolder(view, this)
    }
}
