/*
 * Fetches loan history from the repository's danaApi, either unfiltered or with a filter string,
 * and reports progress and errors through viewState. Each fetch turns progress on at once and runs
 * the call on the IO dispatcher. Back on the main thread it turns progress off, then either posts
 * the data into a new LiveData returned to the caller or posts a message. The caller must observe
 * that returned LiveData to get the loans, and state holds the list the screen then shows.
 */
package app.loanhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loan.model.LoanHistoryModel as LoanHistoryResponse
import app.loan.model.LoanModel
import logging.ErrorLogger
import app.repository.AppRepository
import app.ui.common.UiState as ViewState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoanHistoryViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Carries ProgressState(true) and ProgressState(false) around each request, plus a ShowMessage
     * for each kind of failure.
     */
    val viewState = MutableLiveData<ViewState>()

    // Loads on the IO dispatcher and hands the result over on the main thread
    fun fetchLoanHistory(): LiveData<LoanHistoryResponse> {
        // setValue here means the method has to be called from the main thread.
        viewState.setValue(ViewState.ProgressState(true))
        // A fresh LiveData is made for each call, so observers of an earlier call never see this
        // result.
        val responseBody = MutableLiveData<LoanHistoryResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.danaApi.fetchLoanHistory()
            // Switching to Main lets setValue be used below. The coroutine is tied to
            // viewModelScope, so nothing is posted once the view model is cleared.
            withContext(Dispatchers.Main) {
                viewState.setValue(ViewState.ProgressState(false))
                when (response) {
                    is NetworkResponse.Success -> {
                        // A success with no result or no data emits nothing, so the caller's
                        // observer never fires and only the progress state changes.
                        if (response.body.result?.data != null) {
                            responseBody.setValue(response.body.result!!.data!!)
                        }
                    }
                    is NetworkResponse.ServerError -> {
                        // Server, network and unknown errors each post their own fixed message and
                        // send nothing to responseBody, so the screen keeps whatever list it had.
                        viewState.setValue(ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"))
                    }
                    is NetworkResponse.NetworkError -> {
                        viewState.setValue(ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7"))
                    }
                    is NetworkResponse.UnknownError -> {
                        viewState.setValue(ViewState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"))
                        // Only unknown errors are also logged, with the error the response
                        // carries.
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
        return responseBody
    }

    /**
     * Follows the same flow as fetchLoanHistory, with the filter passed to the API call; the same
     * empty-data and error rules apply.
     */
    fun fetchLoanHistoryFilter(filter: String): LiveData<LoanHistoryResponse> {
        viewState.setValue(ViewState.ProgressState(true))
        val responseBody = MutableLiveData<LoanHistoryResponse>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.danaApi.fetchLoanHistoryFilter(filter)
            withContext(Dispatchers.Main) {
                viewState.setValue(ViewState.ProgressState(false))
                when (response) {
                    is NetworkResponse.Success -> {
                        if (response.body.result?.data != null) {
                            responseBody.setValue(response.body.result!!.data!!)
                        }
                    }
                    is NetworkResponse.ServerError -> {
                        viewState.setValue(ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"))
                    }
                    is NetworkResponse.NetworkError -> {
                        viewState.setValue(ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7"))
                    }
                    is NetworkResponse.UnknownError -> {
                        viewState.setValue(ViewState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"))
                        ErrorLogger.log(response.error)
                    }
                }
            }
        }
        return responseBody
    }

    /** The loans the chosen filter's request last answered (LoanFilterListener sets it, the screen shows it). */
    val state = MutableLiveData<List<LoanModel>>()
}
