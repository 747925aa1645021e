/*
 * Loads the courier order types from the core API through the view model's repository. It then
 * switches to the main thread and either posts the list to the given LiveData or shows a fixed
 * message for server, network or other failures. The loading indicator is cleared before any
 * branch runs, and only the Failure branch also logs its error.
 */
package app.ui.repay

import app.home.HomeViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState as ViewState
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.order2.OrderItemResponse
import app.response.GenericResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is a suspending extension on the home view model. The request runs in the caller's context,
 * and only the state changes switch to Dispatchers.Main.
 */
internal suspend fun HomeViewModel.getIOrderListWithPrice(outLiveData: MutableLiveData<List<OrderItemResponse>>) {
    val result = repository.dtCoreApi.getCourierOrderTypes().toResult();

    withContext(Dispatchers.Main) {
        loadingState.value = ViewState.ProgressState(false);

        when (result) {
            is Result.Success -> {
                // Unlike the courier info loader, this posts the model even when it is null, so
                // observers of outLiveData can receive a null list.
                outLiveData.postValue(
                        (result.value as GenericResponse<List<OrderItemResponse>>).model);
            }

            is Result.ServerError -> {
                loadingState.value = ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8");
            }

            is Result.NetworkError -> {
                loadingState.value = ViewState.ShowMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7");
            }

            is Result.Failure -> {
                loadingState.value = ViewState.ShowMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8");
                ErrorLogger.logError(result.error);
            }
        }
    }
}
