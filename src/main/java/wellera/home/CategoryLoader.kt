/*
 * Fetches one page of categories without an auth header, then on the main thread clears the
 * loading indicator and either posts the list to the given LiveData or shows an error message
 * through state.
 */
package wellera.home

import app.util.LiveDataUtils.showLoading
import androidx.lifecycle.MutableLiveData
import app.network.Result
import logging.ErrorLogger
import app.ui.common.UiState
import category2.AllCategoryModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.CategoryLoader(pageNumber: Int,liveData : MutableLiveData<List<AllCategoryModelItem>>){
    val result = repository.welleraApi.fetchCategories(pageNumber)
    withContext(Dispatchers.Main) {
        showLoading(false, state = state)
        when (result) {
            is Result.ServerError -> state.setValue(UiState.ShowMessage(networkErrorMessage))
            is Result.NetworkError -> state.setValue(UiState.ShowMessage(apiErrorMessage))
            is Result.Failure -> {
                state.setValue(UiState.ShowMessage(unexpectedErrorMessage))
                // Only Failure carries an exception to log; the other error cases just show a
                // message.
                ErrorLogger.log(result.exception)
            }

            is Result.Success -> result.data?.let { orders ->
                liveData.setValue(orders)
            }
        }

    }
}
