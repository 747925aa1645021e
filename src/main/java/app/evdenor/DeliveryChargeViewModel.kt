/*
 * Holds the repository and a screen-state LiveData that starts Idle; FetchWeightData reads both.
 */
package app.evdenor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class DeliveryChargeViewModel(
    val repository: AppRepository
) :
    ViewModel() {

    //State for current screen
    val uiState = MutableLiveData<UiState>(UiState.Idle)
}
