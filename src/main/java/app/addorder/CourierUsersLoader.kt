/*
 * Loads the core config for OrderSuccessViewModel and hands its courier info model to the caller's
 * LiveData. The network call runs on the caller's dispatcher, and all UI work then moves to the
 * main thread. The loading indicator is hidden first, whatever the outcome. Then either the model
 * is published or a fixed message is shown for each kind of error.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.admin.CourierInfoModel
import logging.ErrorLogger
import app.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.toResult

suspend fun OrderSuccessViewModel.loadCourierUsers(resultLiveData: MutableLiveData<CourierInfoModel>) {
    val response = repository.fetchCoreConfig().toResult()
    // LiveData.value may only be set on the main thread, so both the LiveData write and the
    // loading calls run inside this block.
    withContext(Dispatchers.Main) {
        loading.showLoading(false)
        when (response) {
            is Result.Success -> {
                val coreConfig = response.response
                // A successful response with a null model publishes nothing and shows no message,
                // so observers just see no update.
                if (coreConfig.model != null) {
                    resultLiveData.value = coreConfig.model
                }
            }
            is Result.ServerError -> {
                loading.showMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
            }
            is Result.NetworkError -> {
                loading.showMessage("\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7")
            }
            is Result.Failure -> {
                loading.showMessage("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8")
                // Only the Failure branch carries an exception to log; server and network errors
                // just show their message.
                ErrorLogger.logError(response.exception)
            }
        }
    }
}
