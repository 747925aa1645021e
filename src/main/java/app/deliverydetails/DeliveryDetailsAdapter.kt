package app.deliverydetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewDeliveryDetailsBinding
import app.delivery2.DeliveryDetailsResponse
import app.ui.common.NumberFormatter.DateUtils
import com.bd.deliverytiger.app.R
import app.addorder.k_2

class DeliveryDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<DeliveryDetailsResponse>()

    inner class DeliveryViewHolder(val binding: ItemViewDeliveryDetailsBinding) : RecyclerView.ViewHolder(binding.G) {
        init {
            // The click listener is set once per holder, not on each bind, so recycled holders
            // keep it.
            binding.G.setOnClickListener(k_2(this, this@DeliveryDetailsAdapter, 17))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeliveryViewHolder -> {

                val item = items[position]
                holder.binding.apply {
                    labelFour.text = item.courierOrdersId
                    labelFive.text = item.collectionName
                    // Keeps the part before "T" of a timestamp such as yyyy-MM-ddTHH:mm:ss; a null
                    // orderDate passes null to formatDate.
                    val newDate = item.orderDate?.split("T")?.first()
                    val dateFormat = DateUtils.formatDate(newDate, "yyyy-MM-dd")
                    labelThree.text = dateFormat
                    labelTwo.text = item.customerName
                    labelOne.text = item.mobile
                    labelSix.text = item.statusNameEng
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewDataBinding.B(inflater, R.layout.item_view_delivery_details, parent, false, null) as ItemViewDeliveryDetailsBinding
        return DeliveryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
