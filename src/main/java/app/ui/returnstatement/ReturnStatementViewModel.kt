/*
 * Fetches a page of return orders from the repository's core API and publishes the outcome.
 * loadingState first gets a hidden progress state. Then either resultState gets a PagingModel, or
 * loadingState gets an error message. Page 0 is marked as an initial load, which
 * ReturnStatementAdapter.pagingLoad treats as replacing its rows; other pages append.
 */
package app.ui.returnstatement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.UiState
import app.returnstatement.ReturnStatementData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.repository.AppRepository
import app.response.PagingModel

class ReturnStatementViewModel(
    private val repository: AppRepository
) : ViewModel() {

    /**
     * Starts as Idle. This class posts only a hidden ProgressState or a message here, never a
     * shown progress state.
     */
    val loadingState = MutableLiveData<UiState>(UiState.Idle)

    val resultState = MutableLiveData<PagingModel<List<ReturnStatementData>>>()

    fun fetchReturnCount(offset: Int, page: Int, limit: Int) {
        viewModelScope.launch {
            val result = repository.coreApi.getReturnOrders(offset, page, limit).toResult()
            withContext(Dispatchers.Main) {
                loadingState.postValue(UiState.ProgressState(false))
                when (result) {
                    is Result.Success -> {
                        // A missing model list becomes empty, so an empty page is still posted and
                        // reaches observers.
                        result.body.model.orEmpty().also {
                            // For page 0 with 15 rows, the model is (true, 15, 0, 0.0, 0.0, rows).
                            // An empty page 0 gets 0, and every later page carries false with
                            // zeros.
                            if (page == 0) {
                                if (it.isNotEmpty()) {
                                    resultState.postValue(
                                        PagingModel(
                                            true,
                                            it.size,
                                            0,
                                            0.0,
                                            0.0,
                                            it
                                        )
                                    )
                                } else {
                                    resultState.postValue(PagingModel(true, 0,0,0.0,0.0, it))
                                }
                            } else {
                                resultState.postValue(PagingModel(false,0,0,0.0,0.0,it))
                            }
                        }
                    }
                    is Result.ServerError -> {
                        loadingState.postValue(UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"))
                    }
                    is Result.NetworkError -> {
                        loadingState.postValue(UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে"))
                    }
                    is Result.Failure -> {
                        loadingState.postValue(UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"))
                        // Only unexpected failures are logged. Server and network errors are only
                        // shown as messages.
                        ErrorLogger.log(result.error)
                    }
                }
            }
        }
    }
}
