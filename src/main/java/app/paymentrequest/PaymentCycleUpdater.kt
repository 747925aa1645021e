/*
 * Sends a payment-cycle update to the API and turns the outcome into UI effects on
 * TorteTixUpdateViewModel. run must be called from a coroutine. The network call runs on the
 * caller's dispatcher, and result handling then moves to the main thread.
 * PaymentCycleResultHandler hides the progress indicator first for every outcome. It then either
 * posts the returned model to the shared LiveData or shows an error message chosen by result type.
 */
package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import courier.payment.TorteTixUpdateResponse
import courier.payment.UpdatePaymentCycleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.response.GenericResponse
import app.network.Result
import app.network.toResult
import app.addorder.showLoading as showProgress
import app.addorder.showMessage

class PaymentCycleUpdater(
    private val viewModel: TorteTixUpdateViewModel,
    private val request: UpdatePaymentCycleRequest,
    private val liveData: MutableLiveData<TorteTixUpdateResponse>
) {
    suspend fun run() {
        val result = viewModel.repository.coreApi.updatePaymentCycle(request)
        // LiveData.setValue must be called on the main thread, so the switch has to happen before
        // handling.
        withContext(Dispatchers.Main) {
            PaymentCycleResultHandler(viewModel, result.toResult(), liveData).handle()
        }
    }

    class PaymentCycleResultHandler(
        private val viewModel: TorteTixUpdateViewModel,
        private val result: Result<GenericResponse<TorteTixUpdateResponse>, Any>,
        private val liveData: MutableLiveData<TorteTixUpdateResponse>
    ) {
        fun handle() {
            viewModel.uiState.showProgress(false)
            when (result) {
                is Result.Success -> {
                    // A success with a null model leaves the LiveData unchanged.
                    result.body.model?.let { model ->
                        liveData.setValue(model)
                    }
                }
                is Result.ServerError -> {
                    viewModel.uiState.showMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                }
                is Result.NetworkError -> {
                    viewModel.uiState.showMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                }
                is Result.Failure -> {
                    viewModel.uiState.showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    // Only the Failure branch also logs its error.
                    ErrorLogger.logError(result.error)
                }
            }
        }
    }
}
