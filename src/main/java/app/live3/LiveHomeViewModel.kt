/*
 * Holds three private LiveData UI states. itemsState starts as UiState.Idle; the other two hold no
 * value until set. The repository argument isn't kept.
 */
package app.live3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class LiveHomeViewModel constructor(repository: AppRepository) : ViewModel() {
    private val itemsState = MutableLiveData<UiState>(UiState.Idle);
    private val deliveryDataState = MutableLiveData<UiState>();
    private val deliveryInfo = MutableLiveData<UiState>();
}
