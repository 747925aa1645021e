/*
 * Lists delivery detail records and fills six labels of each row from one DeliveryDetailsResponse:
 * order id, collection name, order date, customer name, mobile and English status name. The owner
 * fills the public items list and notifies the adapter. onCreateViewHolder inflates the row and
 * wraps it in the binding class, and onBindViewHolder reads items by position.
 */
package app.deliverydetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailBinding2 as ItemViewDeliveryDetailsBinding
import app.delivery2.DeliveryDetailsResponse
import app.ui.common.NumberFormatter.DateUtils
import com.bd.deliverytiger.app.R

class DeliveryDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<DeliveryDetailsResponse>()

    inner class DeliveryViewHolder(val binding: ItemViewDeliveryDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { bindingAdapterPosition }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeliveryViewHolder -> {

                val item = items[position]
                holder.binding.apply {
                    labelFour.text = item.getCourierOrdersId()
                    labelFive.text = item.getCollectionName()
                    // Keeps only the part of the timestamp before "T", the date part that matches
                    // the yyyy-MM-dd pattern given to formatDate; a null order date stays null
                    // here.
                    val newDate = item.getOrderDate()?.split("T")?.first()
                    val dateFormat = DateUtils.formatDate(newDate, "yyyy-MM-dd")
                    labelThree.text = dateFormat
                    labelTwo.text = item.getCustomerName()
                    labelOne.text = item.getMobile()
                    labelSix.text = item.getStatusNameEng()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated against parent but not attached to it, as RecyclerView requires; the
        // binding is built from that view, with null as its first argument.
        val binding = ItemViewDeliveryDetailsBinding(null, inflater.inflate(R.layout.item_view_delivery_details, parent, false))
        return DeliveryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
