package app.tracking

import android.view.View
import app.courier3.SpecialNotesResponse
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment

/** Shows an order's special notes, one a line with who wrote it, in the tracking screen's note text. */
class ShowNotesHandler(private val fragment: OrderTrackingFragment) : (List<SpecialNotesResponse>) -> Unit {

    override fun invoke(notes: List<SpecialNotesResponse>) {
        val noteView = fragment.binding?.showNoteTv ?: return
        noteView.text = notes.joinToString("\n") { "${it.messagedBy}: ${it.message}" }
        noteView.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
    }
}
