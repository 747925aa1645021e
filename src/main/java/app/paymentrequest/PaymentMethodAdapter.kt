/*
 * Shows a list of payment options in a RecyclerView, one image per option, and tracks a single
 * selection. setPaymentMethods replaces the list. A tap on a row stores its position, reports the
 * option through onMethodSelected and rebinds every row. onBindViewHolder then gives the selected
 * row the highlighted background and every other row the unselected one.
 */
package app.paymentrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.ItemViewRegularPaymentMethodBinding
import app.payment.PaymentOption
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import java.util.Calendar

class PaymentMethodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var paymentMethods = arrayListOf<PaymentOption>()

    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    private var selectedPosition: Int = -1

    var onMethodSelected: ((paymentOption: PaymentOption, position: Int) -> Unit)? = null

    inner class PaymentMethodViewHolder(val binding: ItemViewRegularPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Set before the rebind below, so the tapped row draws as selected.
                selectedPosition = absoluteAdapterPosition
                onMethodSelected?.invoke(paymentMethods[absoluteAdapterPosition], absoluteAdapterPosition)
                // The full refresh is what clears the previous row's highlight. Example: with row
                // 0 selected, tapping row 2 sets selectedPosition to 2, and rebinding draws row 0
                // unselected and row 2 selected.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * selectedPosition is kept, so after a new list the same index stays highlighted even if it
     * now holds a different option.
     */
    fun setPaymentMethods(list: List<PaymentOption>) {
        paymentMethods.clear()
        paymentMethods.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentMethodViewHolder -> {
                val item = paymentMethods[position]
                holder.binding.apply {

                    // The day of year as signature refreshes the cached image once a day
                    val requestOptions = RequestOptions().placeholder(R.drawable.ic_banner_place).signature(
                        ObjectKey(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString())
                    )

                    // Loads into the row's image view with fitCenter, showing the placeholder
                    // until the image arrives.
                    Glide.with(deliveryTypeImage)
                        .load(item.imageUrl)
                        .apply(requestOptions)
                        .fitCenter()
                        .into(deliveryTypeImage)


                    if (selectedPosition == position) {
                        deliveryTypeImage.setBackgroundResource(R.drawable.bg_stroke_payment_method_selected)
                    } else {
                        deliveryTypeImage.setBackgroundResource(R.drawable.bg_stroke_payment_method_unselected)
                    }
                }
            }
        }
    }

    /**
     * Every viewType falls to else, so all rows use the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_regular_payment_method, parent, false)
                    .let {
                        val binding = ItemViewRegularPaymentMethodBinding.bind(it)
                        PaymentMethodViewHolder(binding)
                    }
            }
        }

    override fun getItemCount(): Int = paymentMethods.size
}
