/*
 * Holds the repository used by splash loading code and a UiState LiveData that starts at
 * InitialState.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class SplashViewModel(val repository: AppRepository) : ViewModel() {
    val uiState = MutableLiveData<UiState>(UiState.InitialState)
}
