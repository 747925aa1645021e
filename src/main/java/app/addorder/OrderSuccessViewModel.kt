package app.addorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

/**
 * The order-success screen's state: its requests (the merchant's courier record and offer, the
 * SMS log) go through [repository]; progress and messages through [loading].
 */
class OrderSuccessViewModel(val repository: AppRepository) : ViewModel() {

    val loading = MutableLiveData<UiState>(UiState.Idle)
}
