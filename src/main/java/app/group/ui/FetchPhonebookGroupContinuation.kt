/*
 * Runs one group fetch for PhonebookGroupViewModel. The network call runs on the caller's
 * dispatcher, and the result is then handled on the main thread. A success with a non-null model
 * is passed on together with the LiveData to publish into. Each kind of error instead passes a
 * fixed message along with the view model's uiState.
 */
package app.group.ui

import android.support.v4.media.a_2
import android.support.v4.media.b_2
import androidx.lifecycle.MutableLiveData
import app.phonebook.PhonebookGroupData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.util.LiveDataUtils

class FetchPhonebookGroupContinuation(
    private val viewModel: PhonebookGroupViewModel,
    private val groupId: Int,
    private val groupLiveData: MutableLiveData<List<PhonebookGroupData>>
) {

    suspend fun fetch() {
        // toResult turns the raw API response into the Result cases matched below; this line runs
        // before the context switch, so it stays on IO when launched from the view model.
        val result = viewModel.repository.coreApi.getMyPhoneBookGroup(groupId).toResult()
        // Switching to Main keeps every update to uiState and groupLiveData on the main thread.
        withContext(Dispatchers.Main) {
            // Clear the loading state before the response is handled
            LiveDataUtils.setLoading(false, 0, 2, null, viewModel.uiState)
            // A Success whose model is null publishes nothing, so groupLiveData keeps no value and
            // only the loading flag changes.
            when (result) {
                is Result.Success -> if (result.value.model != null) b_2.g(result.value, groupLiveData)
                is Result.ServerError -> {
                    // Each error case passes its own fixed message string with uiState.
                    a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.uiState)
                }

                is Result.NetworkError -> {
                    a_2.f("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7", viewModel.uiState)
                }

                is Result.Failure -> {
                    a_2.f("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", viewModel.uiState)
                    // Only Failure logs its error; server and network errors produce just a
                    // message.
                    ErrorLogger.log(result.error)
                }
            }
        }
    }
}
