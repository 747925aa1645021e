/*
 * Holds the repository and a UiState LiveData, starting Idle, that the fetch extensions update.
 */
package app.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class SurveyViewModel(val repository: AppRepository) : ViewModel() {
    val state = MutableLiveData<UiState>(UiState.Idle)
}
