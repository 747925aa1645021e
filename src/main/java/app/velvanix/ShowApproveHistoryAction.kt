/*
 * Opens the approval history bottom sheet as a child of the given fragment, showing that
 * fragment's approveHistoryList.
 */
package app.velvanix

import com.bd.deliverytiger.app.ui.shakti_loan.ShaktiFragment
import app.loan.model3.LoanApproveHistoryResponse

class ShowApproveHistoryAction(private val fragment: ShaktiFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val items = ArrayList<LoanApproveHistoryResponse>()
            for (item in 1..3) {
                items.add(LoanApproveHistoryResponse(1, 1, 1, "asd", "dsgdg", "asd", "sadad"))
            }
            ApproveHistoryBottomSheet().run {
                // Items must be set before show, since the sheet reads them only once, when its
                // view is created.
                this.items = approveHistoryList
                show(
                    fragment.childFragmentManager,
                    ApproveHistoryBottomSheet.TAG
                )
            }
        }
    }
}
