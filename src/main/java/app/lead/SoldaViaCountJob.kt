package app.lead

import androidx.lifecycle.MutableLiveData
import app.admin.CourierInfoModel
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The voice SMS's count job (LeadManagementObserver kind 2, launched in the view model's scope):
 * tells the server how many customers the voice SMS went to (api/Update/CustomerSoldaViaLimit)
 * and hands the courier info it answers, with the limit left, to [result].
 */
internal class SoldaViaCountJob(
    private val viewModel: LeadManagementViewModel,
    private val courierUserId: Int,
    private val count: Int,
    private val result: MutableLiveData<CourierInfoModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { send() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun send() {
        val response = viewModel.repository.coreApi.updateCustomerSoldaViaLimit(courierUserId, count)
        withContext(Dispatchers.Main) {
            viewModel.loadingState.value = UiState.ProgressState(false)
            if (response is NetworkResponse.Success) response.body.model?.let { result.value = it }
        }
    }
}
