package app.live3

import androidx.lifecycle.MutableLiveData as a0_2
import androidx.lifecycle.ViewModel as h0
import app.repository.AppRepository
import app.ui.common.UiState

/**
 * repository is only a constructor parameter and is not kept as a property.
 */
class LiveStatusViewModel constructor(repository: AppRepository) : h0() {
    private val itemsState = a0_2<UiState>(UiState.Idle);
}
