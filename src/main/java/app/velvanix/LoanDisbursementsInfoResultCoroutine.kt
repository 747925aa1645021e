package app.velvanix

import androidx.lifecycle.MutableLiveData
import app.loan.model3.GetLoanDisbursementsInfoResponse
import app.network.Result
import app.response.GenericResponse
import logging.ErrorLogger
import app.ui.common.UiState as ViewState

/**
 * Turns a disbursement info fetch result into UI updates. It always clears the progress state
 * first, then either publishes the info model or shows a fixed message chosen by the failure type.
 */
suspend fun loanDisbursementsInfoResultCoroutine(viewModel: VelvaNixViewModel, r: Result<GenericResponse<GetLoanDisbursementsInfoResponse>, Any>, result: MutableLiveData<GetLoanDisbursementsInfoResponse?>) {
    viewModel.viewState.value = ViewState.ProgressState(false)
    if (r is Result.Success) {
        // A success whose data is null leaves result untouched, so observers get no update;
        // otherwise the body's model is published as is.
        r.data?.let {
            result.value = it.model
        }
    } else if (r is Result.ServerError) {
        viewModel.viewState.value = ViewState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
    } else if (r is Result.NetworkError) {
        viewModel.viewState.value = ViewState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
    } else if (r is Result.Failure) {
        viewModel.viewState.value = ViewState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
        // Only the failure case is logged; a result of any other type ends with just the progress
        // state cleared.
        ErrorLogger.log(r.exception)
    }
}
