/*
 * Fetches customer info by mobile number and publishes it through processResponse on the main
 * thread after hiding loading.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.customer.CustomerInfo
import logging.ErrorLogger
import app.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.toResult

suspend fun AddOrderViewModel.loadCustomerInfo(
    mobileNo: String,
    resultLiveData: MutableLiveData<CustomerInfo>
) {
    val response = repository.coreApi.getCustomerInfoByMobile(mobileNo).toResult()
    withContext(Dispatchers.Main) {
        uiState.showLoading(false)
        when (response) {
            is Result.Success -> {
                resultLiveData.processResponse(response.data)
            }

            is Result.NetworkError -> {
                uiState.showMessage(networkErrorMessage)
            }

            is Result.Failure -> {
                uiState.showMessage(unknownErrorMessage)
                // Server errors land in the else branch, so they hide the loading state but show
                // no message.
                ErrorLogger.logError(response.exception)
            }

            else -> Unit
        }
    }
}
