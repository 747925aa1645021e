package app.live4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.MediaType.Companion.toMediaType
import app.repository.AppRepository
import app.ui.common.UiState

class LiveScheduleViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Starts as Idle so a new observer gets a value at once.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    /**
     * Built once here and shared by upload jobs when they create request parts.
     */
    val multipartMediaType = "multipart/form-data".toMediaType()
    val textMediaType = "text/plain".toMediaType()

}
