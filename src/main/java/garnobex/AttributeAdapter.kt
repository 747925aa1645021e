/*
 * Lists product attributes, showing each one's title, its values and an active or inactive label,
 * and reports taps on a row's delete icon. The rows come from the public attributes list, which
 * the caller fills. The click callback is kept in onAttributeSelected and read at tap time, so it
 * can be set after the holders exist.
 */
package garnobex

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AttributeItemBinding
import attributes.Attribute
import com.bd.deliverytiger.app.R

class AttributeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAttributeSelected : ((Int, Attribute) -> Unit)? = null
    val attributes = ArrayList<Attribute>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder !is AttributeViewHolder) return

            val attribute = attributes[position]
            val binding = holder.binding
            // Only an enabled value of exactly 1 counts as active. Any other value shows Inactive
            // in red.
            if (attribute.enabled == 1){
                binding.attributeActiveTV.text = "Active"
                binding.attributeActiveTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            }else{
                binding.attributeActiveTV.text = "Inactive"
                binding.attributeActiveTV.setTextColor(Color.RED)
            }
            binding.attributeTitle.text = attribute.title.toString()
            binding.valueTV.text = attribute.values.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AttributeItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_attribute_garnobex, parent, false)
        )
        return AttributeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return attributes.size
    }

    inner class AttributeViewHolder(val binding: AttributeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder in init, and adapterPosition is read at tap
            // time, so a recycled holder reports its current row. A position of -1 (no position)
            // is skipped.
            binding.deleteDeliveryAreaIV.setOnClickListener {
                // dorrolix ClickDispatcher 1: the row's attribute to the delete callback.
                if (adapterPosition != -1) onAttributeSelected?.invoke(adapterPosition, attributes[adapterPosition])
            }
        }
    }
}
