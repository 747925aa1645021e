/*
 * Opens the complaint history bottom sheet for a clicked complaint, passing the complaint's order
 * id through the sheet's pageNumber field and attaching the sheet to the fragment's child fragment
 * manager.
 */
package app.complain

import app.complain.history.ComplainHistoryBottomSheet
import com.bd.deliverytiger.app.ui.complain.ComplainFragment
import complain.ComplainData

class DetailsDialogCallback(
    private val fragment: ComplainFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val complain = p1 as ComplainData
        val bottomSheet = ComplainHistoryBottomSheet()
        bottomSheet.pageNumber = complain.orderId
        bottomSheet.show(fragment.childFragmentManager, ComplainHistoryBottomSheet.TAG)
        return Unit
    }
}
