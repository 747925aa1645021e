/*
 * Lists quick-order time slots and highlights at most one of them. selectedPos is shared by the
 * click listener and onBindViewHolder. A tap stores the holder's position, reports the slot
 * through onSlotClick and redraws every row, so the old highlight is cleared and the new one
 * drawn.
 */
package app.addorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TimeSlotItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import quickorder.model.QuickOrderTimeSlotData
import app.ui.common.NumberFormatter.DateUtils

class TimeSlotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list that getItemCount and onBindViewHolder read; setItems replaces its contents in
     * place.
     */
    val items = mutableListOf<QuickOrderTimeSlotData>()
    /**
     * -1 matches no row, so every slot is drawn unselected.
     */
    var selectedPos = -1

    /**
     * When this is null, a tap still moves the highlight but nothing is reported.
     */
    var onSlotClick: ((QuickOrderTimeSlotData, Int) -> Unit)? = null

    inner class SlotViewHolder(val binding: TimeSlotItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // One listener is set when each holder is created, not on every bind.
            // app/addorder/ClickDispatcher2's kind 0, written back: the slot is chosen and reported.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder has no
                // adapter position, and such taps are ignored.
                if (position != -1) {
                    selectedPos = position
                    onSlotClick?.invoke(items[position], position)
                    // Redrawing every row is what gives the previously selected row its unselected
                    // background.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TimeSlotItemBinding.inflate(inflater, parent)
        return SlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SlotViewHolder) {
            val item = items[position]
            val binding = holder.binding

            // A slot named "Morning" shows its name, a line break, then the range that
            // DateUtils.formatTimeRange builds from startTime and endTime.
            binding.tertiary.text =
                "${item.slotName}\n" + DateUtils.formatTimeRange(item.startTime, item.endTime)

            // Both branches set a background because holders are reused; with no else, a recycled
            // row could keep the selected look.
            if(selectedPos == position){
                binding.tertiary.setBackgroundResource(R.drawable.bg_time_slot_selected)
            }else{
                binding.tertiary.setBackgroundResource(R.drawable.bg_time_slot_unselected)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * selectedPos is not reset here, so after new items arrive it still points at the old index.
     */
    fun setItems(list: List<QuickOrderTimeSlotData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Unlike a tap, this does not call onSlotClick.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPos = pos
        notifyDataSetChanged()
    }
}
