/*
 * Holds one private LiveData UI state, itemsState, which starts as UiState.Idle. The repository
 * argument isn't kept.
 */
package app.live3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class LiveStatusViewModel constructor(repository: AppRepository) : ViewModel() {
    private val itemsState = MutableLiveData<UiState>(UiState.Idle);
}
