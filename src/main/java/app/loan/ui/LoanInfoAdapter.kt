/*
 * Shows a list of UpdateProgress rows, each with a title, an image, a percentage label and a
 * progress bar, and reports taps on a row to onItemClick; setItems or setDataList replaces the
 * whole list.
 */
package app.loan.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBinding2
import app.dalberen.UpdateProgress
import app.ui.common.NumberFormatter

class LoanInfoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<UpdateProgress>()
    var onItemClick: ((Int, ItemBinding2) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LoanInfoViewHolder(ItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoanInfoViewHolder) {
            val item = items[position]
            val binding = holder.binding
            binding.title.text = item.title
            val percentage = NumberFormatter.formatTodayAlt(item.percentage, false) + "%"
            binding.percentage.text = percentage
            binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context,item.image))
            // The status text gets one color only when the value is exactly 100 and a second color
            // for every other value.
            if(item.percentage==100) binding.status.setTextColor(Color.parseColor("#4CAF4F"))
            else binding.status.setTextColor(Color.parseColor("#F15A2D"))
            // With max fixed at 100, the percentage maps straight onto the bar, so 45 fills it to
            // 45 of 100.
            binding.progressBar.max = 100
            binding.progressBar.progress = item.percentage
            // The callback gets the position from this bind and the row's binding, so a listener
            // can change the row's views directly.
            binding.container.setOnClickListener {
                onItemClick?.invoke(position, binding)
            }

        }
    }

    inner class LoanInfoViewHolder(val binding: ItemBinding2): RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<UpdateProgress>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** [setItems] under the name the NID step uses. */
    fun setDataList(list: List<UpdateProgress>) = setItems(list)
}
