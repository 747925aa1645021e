package app.loan.details

import androidx.lifecycle.MutableLiveData
import app.loan2.ApprovedLoanAddModel
import dana.ResponseHeaderDana
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the account [request] a granted loan is paid into (launched from Java on the view model's
 * scope), as [LoanAccountViewModel.approvedLoanAccountAdd] does; the server's answer goes to
 * [result], errors to the view model's status.
 */
class ApprovedLoanAccountAddCoroutine(
    val viewModel: LoanAccountViewModel,
    val request: ApprovedLoanAddModel,
    val result: MutableLiveData<ResponseHeaderDana<String>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.approvedLoanAccountAdd(request, result)
}
