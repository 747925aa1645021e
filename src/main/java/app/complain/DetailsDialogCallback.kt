package app.complain

import app.complain.history.ComplainHistoryBottomSheet
import com.bd.deliverytiger.app.ui.complain.ComplainFragment
import complain.ComplainData

class DetailsDialogCallback(
    private val fragment: ComplainFragment
) : ft.i_2(1), et.l_2 {
    /**
     * Each click builds a new bottom sheet and sets the order id before showing it.
     */
    override fun o(p1: Any?): Any? {
        val complain = p1 as ComplainData
        val bottomSheet = ComplainHistoryBottomSheet()
        bottomSheet.orderId = complain.orderId
        bottomSheet.C0(fragment.p(), ComplainHistoryBottomSheet.TAG)
        return us.j_2.a
    }
}
