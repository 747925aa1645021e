/*
 * Loads collection data for the given accounts value from coreApi. On the main thread it then
 * clears loading and posts the reply's model to the LiveData. Each error kind shows its own toast.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.dashboard.model.DashboardData
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun fetchCollectionCoroutine(
    viewModel: DashboardViewModel,
    accounts: Int,
    response: MutableLiveData<DashboardData>
) {
    // The call runs on the caller's dispatcher; the switch to Main below is where LiveData and
    // toasts are touched.
    val result = viewModel.repository.coreApi.getCollection(accounts).toResult()
    withContext(Dispatchers.Main) {
        // Loading is cleared before the branch, so it ends for every outcome.
        viewModel.loading.setLoading(false)
        when (result) {
            is Result.Success -> {
                // A success whose model is null leaves response unchanged and shows no toast.
                result.data.model?.let {
                    response.value = it
                }
            }

            is Result.ServerError -> {
                viewModel.loading.showToast("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }

            is Result.NetworkError -> {
                viewModel.loading.showToast("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }

            is Result.Failure -> {
                viewModel.loading.showToast("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                // Failure both shows a toast and logs the throwable.
                ErrorLogger.log(result.throwable)
            }
        }
    }
}
