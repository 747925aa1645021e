/*
 * Holds the time-slot sheet's root and finds four child views by id when constructed. The fields
 * have non-null types, so a missing id throws at construction.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton

/** The views of the time-slot sheet's layout (fragment_time_slot_j2) that [TimeSlotBottomSheet] uses. */
class TimeSlotSheetBinding(@JvmField val root: View) {
    @JvmField val contentLayout: ConstraintLayout = root.findViewById(R.id.contentLayout)
    @JvmField val currentSlotTV: TextView = root.findViewById(R.id.currentSlotTV)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recyclerViewTime)
    @JvmField val submitButton: MaterialButton = root.findViewById(R.id.submitButton)

    companion object {
        // Inflates without attaching, so the caller returns root from onCreateView and the
        // fragment attaches it. The parent may be null.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            TimeSlotSheetBinding(inflater.inflate(R.layout.fragment_time_slot_j2, parent, false))
    }
}
