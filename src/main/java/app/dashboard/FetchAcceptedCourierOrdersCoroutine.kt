/*
 * Requests accepted courier orders for the given accounts value from coreApi. It then clears
 * loading on the main thread and publishes the reply's model to the supplied LiveData.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.network.toResult
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rider2.AcceptedOrder

suspend fun fetchAcceptedCourierOrdersCoroutine(
    viewModel: DashboardViewModel,
    accounts: Int,
    response: MutableLiveData<AcceptedOrder>
) {
    val result = viewModel.repository.coreApi.getAcceptedCourierOrders(accounts).toResult()
    withContext(Dispatchers.Main) {
        viewModel.loading.setLoading(false)
        // Server and network errors only clear loading, with no toast and no log.
        when (result) {
            is Result.Success -> {
                // A null model leaves response holding its previous value.
                result.data.model?.let {
                    response.value = it
                }
            }

            is Result.ServerError -> {

            }

            is Result.NetworkError -> {

            }

            is Result.Failure -> {
                // Only Failure is logged.
                ErrorLogger.log(result.throwable)
            }
        }
    }
}
