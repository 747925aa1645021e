/*
 * Receives a loan's comments, appends them to the list shared with its creator, and binds the
 * selected loan's status with that list.
 */
package app.account

import android.util.Log
import app.loan.model2.EmiListData
import app.loan.model2.GetCommentByLoanIdResponse

class ItemsLoadedHandler(private val items: MutableList<GetCommentByLoanIdResponse>, private val host: LoanStatusSheet, private val selected: EmiListData) : (List<GetCommentByLoanIdResponse>?) -> Unit {
    override operator fun invoke(it: List<GetCommentByLoanIdResponse>?) {
        if(it!=null){
            items.addAll(it)
            LoanStatusSheet.bindLoanStatus(host, selected, items)
            Log.d("TAG", "initVisibility: $items")
        } else {
            LoanStatusSheet.bindLoanStatus(host, selected, items)
        }
    }
}
