/*
 * Loads one page of complain history for the bottom sheet. getComplainHistory turns progress on,
 * calls the admin API on the IO dispatcher, and switches to Main before touching any LiveData.
 * Success posts the list into a LiveData made for that call; each error kind instead sets a fixed
 * message on the shared state, and a Failure also logs its exception.
 */
package app.complain.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Result
import app.repository.AppRepository
import app.ui.common.UiState
import logging.logToCrashlytics as logError
import complain.ComplainHistoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComplainHistoryViewModel(private val repository: AppRepository) : ViewModel() {

    val state = MutableLiveData<UiState>(UiState.Idle)

    fun getComplainHistory(pageNumber: Int): LiveData<List<ComplainHistoryData>> {
        // Set on the calling thread, so the call must come from the main thread; LiveData throws
        // if value is set anywhere else.
        state.value = UiState.Progress(true)
        // New for each call, so observers of an earlier call never receive this page.
        val history = MutableLiveData<List<ComplainHistoryData>>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.adminApi.getAllCommentsDTComplainForApp(pageNumber, 1)
            // LiveData.value may only be set on the main thread, hence the switch back before any
            // update.
            withContext(Dispatchers.Main) {
                // Cleared before the branches so the progress bar hides after success and after
                // every error alike.
                state.value = UiState.Progress(false)
                when (result) {
                    is Result.Success -> {
                        val value = result.data
                        // A null body leaves history without a value, so the observer never fires
                        // and neither the rows nor the empty text change; an empty list does fire.
                        value?.let {
                            history.value = value
                        }
                    }
                    is Result.NetworkError -> {
                        state.value = UiState.Message("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
                    }
                    is Result.ServerError -> {
                        state.value = UiState.Message("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                    }
                    is Result.Failure -> {
                        state.value = UiState.Message("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                        // Only Failure is logged; network and server errors are shown to the user
                        // but not logged.
                        result.exception.logError()
                    }
                }
            }
        }
        return history
    }
}
