/*
 * Holds the repository that checkVoucher calls and a uiState LiveData starting at InitialState.
 */
package app.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.repository.AppRepository
import app.ui.common.UiState

class VoucherViewModel(val repository: AppRepository) : ViewModel() {
    val uiState = MutableLiveData<UiState>(UiState.InitialState)
}
