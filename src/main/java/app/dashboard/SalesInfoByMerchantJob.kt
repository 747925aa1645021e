/*
 * Builds a suspend block without running it; the caller launches it. The sales request runs in the
 * launcher's dispatcher, and the answer is then applied on Main, where the progress on the view
 * model's loading ends. Data reaches liveData only on success.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.mtb.payload.GetSalesInfoByMerchantIdResponse
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that loads a merchant's sales figures (for the loan-limit check) into [liveData];
 * progress on [DashboardViewModel.loading] ends on every outcome, an error shows its message.
 */
fun SalesInfoByMerchantJob(
    viewModel: DashboardViewModel,
    courierUserId: Int,
    liveData: MutableLiveData<GetSalesInfoByMerchantIdResponse>,
    marker: Any?
): suspend CoroutineScope.() -> Unit = {
    val response = viewModel.appRepository.coreApi.getSalesInfoByMerchantId(courierUserId)
    withContext(Dispatchers.Main) {
        // Progress is cleared before the branch. A Success with a null model therefore still ends
        // loading, but it leaves liveData unchanged and shows no message.
        viewModel.loading.value = UiState.ProgressState(false)
        // Every non-success kind maps to a fixed message on loading, and none of them is logged.
        when (response) {
            is NetworkResponse.Success -> response.body.model?.let { liveData.value = it }
            is NetworkResponse.ServerError -> viewModel.loading.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            is NetworkResponse.NetworkError -> viewModel.loading.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            is NetworkResponse.UnknownError -> viewModel.loading.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
        }
    }
}
