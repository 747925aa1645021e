package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bd.deliverytiger.app.R

/** One collection time slot row of the add-order form (app.addorder.TimeSlotAdapter): the slot's text. */
class TimeSlotItemBinding private constructor(private val rootView: View) : ViewBinding {

    /** The slot's name and time range; its background marks the chosen slot. */
    val tertiary: TextView = rootView.findViewById(R.id.timeSlotTV)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): TimeSlotItemBinding =
            TimeSlotItemBinding(inflater.inflate(R.layout.item_view_time_slot_j2, parent, false))
    }
}
