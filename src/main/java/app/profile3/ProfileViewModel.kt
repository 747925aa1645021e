/*
 * Holds the state shared by the profile screens and the extension functions beside it: the
 * repository, a state LiveData carrying loading and messages, a generic error message and the
 * media types used for uploads. Each loader creates a fresh MutableLiveData, sets loading and
 * launches IO work in viewModelScope. It then switches to Main to clear loading and post the
 * result. The LiveData is returned at once, so it stays empty until that work finishes.
 */
package app.profile3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.pickup.PickupLocation
import app.delivery3.DistrictData
import com.haroldadmin.cnradapter.NetworkResponse
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

class ProfileViewModel(val repository: AppRepository) : ViewModel() {
    /**
     * The state starts Idle, and the loaders and extensions toggle loading on it.
     */
    val state = MutableLiveData<UiState>(UiState.Idle)
    val errorMessage = "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন"
    val textMediaType = "text/plain".toMediaType()
    val formMediaType = "multipart/form-data".toMediaType()

    fun loadAllDistrictsById(id: Int): LiveData<List<DistrictData>> {
        val districts = MutableLiveData<List<DistrictData>>()
        state.setLoading(true)
        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.fetchCourierSlots(id)
            withContext(Dispatchers.Main) {
                state.setLoading(false)
                // Whatever fetchCourierSlots returns is posted unchanged, and this path shows no
                // error message.
                districts.value = data
            }
        }
        return districts
    }

    /**
     * Saves an edited pickup location (the pickup sheet); the saved location arrives in the
     * returned LiveData, a failure as a message on state.
     */
    fun addProfileLocation(location: PickupLocation): LiveData<PickupLocation> {
        val result = MutableLiveData<PickupLocation>()
        state.setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The whole location is sent to the update endpoint, keyed by its own id.
            val response = repository.coreApi.updatePickupLocation(location.id, location)
            withContext(Dispatchers.Main) {
                state.setLoading(false)
                if (response is NetworkResponse.Success) {
                    // A success with a null model posts nothing and shows no message.
                    response.body.model?.let { result.value = it }
                } else {
                    state.value = UiState.ShowMessage(errorMessage)
                }
            }
        }
        return result
    }
}
