/*
 * Backs the live schedule screens by checking a customer, paging through a customer's schedules
 * and inserting new ones. Each call launches a repository request on Dispatchers.IO inside
 * viewModelScope and reports back on the main thread. Progress and error messages go through the
 * shared uiState, which UploadCoverPhotoJob also writes. Results reach callers either through the
 * schedules list or through a fresh LiveData returned by each call. UploadCoverPhotoJob reads the
 * two media types here when it builds its multipart request.
 */
package app.live4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.MyLiveSchedule
import app.network.Result
import app.network.body.AuthRequestBody
import app.network.body.AuthResponseBody
import kotlinx.coroutines.Dispatchers
import liveschedule.LiveScheduleInsertRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import app.repository.AppRepository
import app.ui.common.UiState
import app.util.setLoading
import app.util.showMessage

class LiveScheduleViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Set to progress before each request; loadSchedules and insertSchedule clear it and post
     * their failure message here.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    val multipartMediaType = "multipart/form-data".toMediaType()
    val textMediaType = "text/plain".toMediaType()

    /** The schedules of the live schedule list, page after page (index 0 starts again). */
    val schedules = MutableLiveData<List<MyLiveSchedule>>()

    /** The schedule type asked for; the list shows every type. */
    var scheduleType = "all"

    /** The merchant's live-selling customer account (customerAuthenticationCheck). */
    fun checkCustomer(body: AuthRequestBody): LiveData<AuthResponseBody> {
        val answer = MutableLiveData<AuthResponseBody>()
        uiState.value = UiState.ProgressState(true)
        // The LiveData is returned at once, before the check runs, and the caller observes it for
        // the answer. It is handed to customerAuthenticationCheck along with this view model.
        viewModelScope.launch(Dispatchers.IO) { customerAuthenticationCheck(this@LiveScheduleViewModel, body, answer) }
        return answer
    }

    /** Loads [customerId]'s schedules from [index], a page of [PAGE_SIZE]. */
    fun loadSchedules(customerId: Int, index: Int) {
        setLoading(true, uiState)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.apiApi.loadUserSchedule(customerId, scheduleType, index, PAGE_SIZE)
            // LiveData.value may only be set on the main thread, so results are applied only after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                setLoading(false, uiState)
                when (response) {
                    is Result.Success -> {
                        val page = response.data.data.orEmpty()
                        // Index 0 replaces the list and any other index appends to it, so 20
                        // loaded items plus a page of 5 gives 25. A null page counts as empty, so
                        // index 0 with no data clears the list. On failure the list stays as it
                        // was.
                        schedules.value = if (index == 0) page else schedules.value.orEmpty() + page
                    }
                    else -> showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState)
                }
            }
        }
    }

    /** Inserts a live schedule (LiveVideoInsert); the answer is the new schedule's id (0: none). */
    fun insertSchedule(request: LiveScheduleInsertRequest): LiveData<Int> {
        val answer = MutableLiveData<Int>()
        setLoading(true, uiState)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.apiApi.liveVideoInsert(request)
            withContext(Dispatchers.Main) {
                setLoading(false, uiState)
                when (response) {
                    is Result.Success -> answer.value = response.data.data ?: 0
                    else -> showMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", uiState)
                }
            }
        }
        return answer
    }

    companion object {
        /** Schedules a page holds. */
        const val PAGE_SIZE = 20
    }
}
