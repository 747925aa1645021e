package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import quickorder.model.QuickOrderTimeSlotData

/**
 * Quick booking's collection time slots, one chosen at a time: a tap marks the slot and hands it
 * with its position to [onItemClick] (the sheet's [onSlotSelected]).
 */
class TimeSlotAdapter : RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {

    @JvmField
    val timeSlots = mutableListOf<QuickOrderTimeSlotData>()

    /** The chosen slot's position; -1 while none is chosen. */
    @JvmField
    var selectedPosition = -1

    @JvmField
    var onItemClick: ((QuickOrderTimeSlotData, Int) -> Unit)? = null

    var onSlotSelected: ((QuickOrderTimeSlotData, Int) -> Unit)?
        get() = onItemClick
        set(value) { onItemClick = value }

    class TimeSlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val slotTV: TextView = view.findViewById(R.id.timeSlotTV)

        companion object {
            @JvmField
            val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val holder = TimeSlotViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_time_slot_j2, parent, false))
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                selectedPosition = position
                onItemClick?.invoke(timeSlots[position], position)
                notifyDataSetChanged()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val slot = timeSlots[position]
        holder.slotTV.text = "${slot.slotName}\n${slot.formattingStartTime} - ${slot.formattingEndTime}"
        holder.slotTV.setBackgroundResource(
            if (position == selectedPosition) R.drawable.bg_time_slot_selected else R.drawable.bg_time_slot_unselected
        )
    }

    override fun getItemCount() = timeSlots.size

    /** Marks the slot at [index] chosen; -1 clears the choice. */
    fun setSelectedIndex(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    /** Shows another day's slots; the choice is cleared. */
    fun updateList(list: List<QuickOrderTimeSlotData>) {
        timeSlots.clear()
        timeSlots.addAll(list)
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
