package app.group.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class PhonebookGroupViewModel(
    val repository: AppRepository
) : ViewModel() {
    /**
     * Starts as Idle, so observers receive a value before any fetch runs.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)
}
