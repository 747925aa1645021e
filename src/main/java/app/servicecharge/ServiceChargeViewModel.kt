/*
 * Loads the per-order service charges for a request body and hands each caller a new LiveData that
 * gets the page later, while the shared viewState carries progress and messages. Progress goes on
 * before the coroutine starts and off once any response arrives. The response kind then decides
 * whether the page is filled or a message is shown.
 */
package app.servicecharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingServiceMainResponse
import app.billing.BillingServiceReqBody
import app.repository.AppRepository
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * The merchant's service charges order by order (ApiService.loadCourierOrderAmountDetails): each
 * call answers a fresh LiveData with the page; progress and errors go to [viewState].
 */
class ServiceChargeViewModel(private val repository: AppRepository) : ViewModel() {

    val viewState = MutableLiveData<UiState>(UiState.Idle)

    /**
     * viewModelScope runs on the main dispatcher, so page and viewState are set on the main
     * thread. A Success whose model is null shows the same message as a ServerError and leaves
     * page empty. Only UnknownError is also logged.
     */
    fun loadCharges(body: BillingServiceReqBody): LiveData<BillingServiceMainResponse> {
        val page = MutableLiveData<BillingServiceMainResponse>()
        viewState.value = UiState.ProgressState(true)
        viewModelScope.launch {
            val response = repository.coreApi.loadCourierOrderAmountDetails(body)
            // Progress is turned off before the branch, so every outcome hides it, including the
            // ones that only show a message.
            viewState.value = UiState.ProgressState(false)
            when (response) {
                is NetworkResponse.Success -> response.body.model?.let { page.value = it }
                    ?: run { viewState.value = UiState.ShowMessage(ERROR) }
                is NetworkResponse.ServerError -> viewState.value = UiState.ShowMessage(ERROR)
                is NetworkResponse.NetworkError -> viewState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
                is NetworkResponse.UnknownError -> {
                    viewState.value = UiState.ShowMessage(ERROR)
                    ErrorLogger.log(response.error)
                }
            }
        }
        // Returned before the request finishes. Observers get a value only from a Success with a
        // non-null model; every other outcome leaves page unset.
        return page
    }

    private companion object {
        /**
         * Shared by the null-model, ServerError and UnknownError branches.
         */
        const val ERROR = "দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন"
    }
}
