/*
 * Runs the CIB report request in whatever dispatcher its launcher chose, then switches to Main,
 * because LiveData.value may only be set on the main thread. There it clears progress and sends
 * each Result kind either to cibUrl or to the view model's shared viewState.
 */
package app.dana.dashboard

import androidx.lifecycle.MutableLiveData
import app.loan.asset.CibRequest
import app.loan.asset.CibResponse
import app.network.Result
import app.util.setLoading
import app.util.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

/**
 * Suspend block that asks the dana server for the CIB report of [request]'s loan step and posts
 * its link to [cibUrl]; errors go to the view model's state.
 */
class CibDownloadUrlFetch(
    private val viewModel: DanaDashboardViewModel,
    private val request: CibRequest,
    private val cibUrl: MutableLiveData<CibResponse>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.danaApi.generateCibReport(request)
        withContext(Dispatchers.Main) {
            // Progress is cleared before the branch, so every outcome ends loading. A Success
            // whose response or data is null leaves cibUrl untouched and shows no message.
            viewModel.viewState.setLoading(false)
            when (result) {
                is Result.Success -> result.data.response?.data?.let { cibUrl.value = it }
                is Result.ServerError -> viewModel.viewState.showError("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
                is Result.NetworkError -> viewModel.viewState.showError("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is Result.Failure -> {
                    viewModel.viewState.showError("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                    // Only Failure carries an error object, so it is the only branch that logs;
                    // server and network errors just show text.
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}
