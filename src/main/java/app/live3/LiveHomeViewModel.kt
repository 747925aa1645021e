package app.live3

import androidx.lifecycle.MutableLiveData as a0_2
import androidx.lifecycle.ViewModel as h0
import app.repository.AppRepository
import app.ui.common.UiState

class LiveHomeViewModel constructor(repository: AppRepository) : h0() {
    /**
     * Only itemsState gets UiState.Idle. The other two are built with no initial argument.
     */
    private val itemsState = a0_2<UiState>(UiState.Idle);
    private val deliveryDataState = a0_2<UiState>();
    private val deliveryInfo = a0_2<UiState>();
}
