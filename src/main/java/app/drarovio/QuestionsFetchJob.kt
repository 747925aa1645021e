/*
 * Loads question data for a query from the dana API and publishes the outcome on the main thread.
 * The request runs on the caller's dispatcher. The switch to Dispatchers.Main is needed because
 * LiveData values may only be set there. Success with data updates questionsData, and each failure
 * kind ends in a ShowMessage state.
 */
package app.drarovio

import androidx.lifecycle.MutableLiveData
import app.loanmodel.QuestionsData
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionsFetchJob(
    private val viewModel: DraroVioViewModel,
    private val query: String,
    private val questionsData: MutableLiveData<QuestionsData>
) {
    suspend fun fetchQuestions() {
        val result = viewModel.repository.danaApi.getDraroVio(query);

        withContext(Dispatchers.Main) {
            // Progress is turned off first, whatever the outcome.
            viewModel.loadingState.value = UiState.ProgressState(false);

            when(result) {
                is Result.Success -> {
                    // When the response or its data is null, questionsData keeps its previous
                    // value.
                    result.body.response?.data?.let {
                        questionsData.value = it;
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
                    // The throwable is logged only in this branch.
                    ErrorLogger.logError(result.throwable);
                }
            }
        }
    }
}
