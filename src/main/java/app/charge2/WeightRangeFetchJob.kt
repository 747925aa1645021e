/*
 * Fetches the weight range list from the core API and publishes the outcome on the main thread.
 * The request runs on whatever dispatcher the caller uses. Only the LiveData and loading-state
 * writes move to Dispatchers.Main, because LiveData.value may only be set there. A success with a
 * model updates weightRangeData, and each error kind becomes a ShowMessage state on the view
 * model.
 */
package app.charge2

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.ui.common.UiState
import app.weight.WeightRangeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeightRangeFetchJob(
    private val viewModel: OrderInfoEditViewModel,
    private val weightRangeData: MutableLiveData<List<WeightRangeModel>>
) {
    suspend fun fetchWeightRange() {
        val result  = viewModel.repository.coreApi.getWeightRange().toResult();
        withContext(Dispatchers.Main) {
            // Progress is cleared first for every outcome, so a ShowMessage set in the branches
            // below replaces it in loadingState.
            viewModel.loadingState.value = UiState.ProgressState(false);
            when(result) {
                is Result.Success -> {
                    // A success whose model is null leaves weightRangeData unchanged, so observers
                    // keep the previous list.
                    if(result.body.model != null) {
                        weightRangeData.value = result.body.model;
                    }
                }
                is Result.ServerError -> {
                    viewModel.loadingState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন");
                }
                is Result.NetworkError -> {
                    viewModel.loadingState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে");
                }
                is Result.Failure -> {
                    viewModel.loadingState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন");
                    // Only the Failure branch logs its throwable; server and network errors just
                    // show a message.
                    ErrorLogger.logError(result.throwable);
                }
            }
        }
    }
}
