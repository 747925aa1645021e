package app.paymentrequest

import androidx.lifecycle.MutableLiveData
import app.network.Result
import logging.ErrorLogger
import app.util.LiveDataUtils

/**
 * Applies one transfer result (an instant bank or bKash payment, a PoH bank transfer) to the view
 * model, like the rate handlers beside it: the answer goes to [liveData], a failure becomes a
 * message on the view model's state.
 */
internal class TransferResult<T>(
    private val viewModel: TorteTixUpdateViewModel,
    private val result: Result<T, Any>,
    private val liveData: MutableLiveData<T?>
) {
    operator fun invoke() {
        LiveDataUtils.postState(false, 0, 2, null, viewModel.uiState)
        when (result) {
            is Result.Success -> liveData.value = result.value
            is Result.ServerError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন", viewModel.uiState)
            is Result.NetworkError -> android.support.v4.media.a_2.f("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে", viewModel.uiState)
            is Result.Failure -> {
                android.support.v4.media.a_2.f("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", viewModel.uiState)
                ErrorLogger.logError(result.error)
            }
        }
    }
}
