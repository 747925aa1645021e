/*
 * ViewModel exposing the repository and a loading state that starts as Idle for screens to
 * observe.
 */
package app.dana.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class DanaViewModel(
    val repository: AppRepository
) : ViewModel() {
    var loadingState = MutableLiveData<UiState>(UiState.Idle)

}
