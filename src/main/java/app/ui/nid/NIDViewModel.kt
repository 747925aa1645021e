/*
 * Holds the repository and a UI state LiveData, starting Idle, that nidOcrVerify updates with
 * loading and errors.
 */
package app.ui.nid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.common.UiState
import app.repository.AppRepository

class NIDViewModel(val repository: AppRepository) : ViewModel() {

    val uiState: MutableLiveData<UiState> =
        MutableLiveData(UiState.Idle)
}
