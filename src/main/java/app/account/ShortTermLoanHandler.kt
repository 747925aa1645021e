/*
 * Picks the current short-term loan from the merchant's EMI list and requests its comments, which
 * ItemsLoadedHandler binds into the sheet. When no loan can be picked, the layout is made
 * tappable, its image is shown and a retry prompt is raised.
 */
package app.account

import android.view.View
import androidx.lifecycle.Observer
import app.loan.model2.EmiListData
import app.loan.model2.GetCommentByLoanIdResponse

class ShortTermLoanHandler(private val host: LoanStatusSheet) : (List<EmiListData>?) -> Unit {
    override operator fun invoke(emiListData: List<EmiListData>?) {
        host.binding?.progress?.visibility = View.GONE
        // A null list passes this check but yields no selected loan, so it ends in the retry
        // branch, the same as an empty list.
        if (emiListData == null || emiListData.isNotEmpty()){
            // A fresh list is created for each call and filled by ItemsLoadedHandler as comments
            // arrive.
            val items: MutableList<GetCommentByLoanIdResponse> = mutableListOf()
            // The loan with the highest id is the current one
            val maxId = emiListData?.mapNotNull { it.loanId }?.maxOrNull()
            val selected: EmiListData? = emiListData?.find { maxId != null && it.loanId == maxId }
            if (selected != null) {
                val itemId: Int? = selected.loanId
                if (itemId != null) {
                    host.preferenceRepository.value.loadOrderCommentsByLoanId(
                        itemId).observe(host.viewLifecycleOwner, Observer(ItemsLoadedHandler(items, host, selected)))
                }
            }
            else {
                host.binding?.cynovelLoanLayout?.isClickable = true
                host.binding?.imageViewCynovel?.visibility = View.VISIBLE
                host.showRetryPrompt()
            }
        } else {
            host.binding?.cynovelLoanLayout?.isClickable = true
            host.binding?.imageViewCynovel?.visibility = View.VISIBLE
            host.showRetryPrompt()
        }
    }
}
