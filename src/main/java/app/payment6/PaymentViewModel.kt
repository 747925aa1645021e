package app.payment6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.Result
import app.repository.AppRepository
import app.settlement.data.AccountsDetailsData
import app.ui.common.UiState

class PaymentViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Starts as Idle, so a new observer immediately receives a state.
     */
    val state = MutableLiveData<UiState>(UiState.Idle)

    /**
     * The merchant's held payment's orders, payable then receivable (GetDTMerchantFreezeAmountDetails),
     * posted to [result]; the progress shown on [state] ends either way.
     */
    suspend fun fetchPaymentHistory(courierUserId: Int, result: MutableLiveData<List<AccountsDetailsData>>) {
        val response = repository.adminApi.getDtMerchantFreezeAmountDetails(courierUserId)
        state.postValue(UiState.ProgressState(false))
        if (response is Result.Success) {
            result.postValue(response.value.payableOrders + response.value.receivableOrders)
        }
    }
}
