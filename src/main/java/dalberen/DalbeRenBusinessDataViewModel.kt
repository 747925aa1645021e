package dalberen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.support.v4.media.b_2
import app.util.LiveDataUtils
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody
import app.repository.AppRepository
import app.ui.common.UiState
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The loan survey's business-data step (DalbeRen): holds the borrower's figures while the form is
 * filled in; [addBorrowerBusinessData] and [uploadImages] send them through [repository].
 */
class DalbeRenBusinessDataViewModel(val repository: AppRepository) : ViewModel() {

    /** Loading and message state the screen observes. */
    val uiState = MutableLiveData<UiState>(UiState.InitialState)

    /** The figures the form writes into before they are checked and sent. */
    var borrowerData = DalbeRenBusinessDataRequestResponseBody()

    /** Media type of the plain-text parts of an image upload. */
    val textType = "text/plain".toMediaTypeOrNull()

    /** Media type of the file part of an image upload. */
    val multipartType = "multipart/form-data".toMediaTypeOrNull()

    /**
     * The merchant's saved figures (api/Loan/GetBorrowerBusinessData), or null when none are kept
     * or the call fails: the screen then starts a new record.
     */
    fun getBorrowerBusinessData(courierUserId: Int): LiveData<DalbeRenBusinessDataRequestResponseBody?> {
        val liveData = MutableLiveData<DalbeRenBusinessDataRequestResponseBody?>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getBorrowerBusinessData(courierUserId)
            withContext(Dispatchers.Main) {
                liveData.value = (response as? NetworkResponse.Success)?.body?.model
            }
        }
        return liveData
    }

    /** As [addBorrowerBusinessData], for figures already kept (api/Loan/UpdateBorrowerBusinessData). */
    suspend fun updateBorrowerBusinessData(data: DalbeRenBusinessDataRequestResponseBody, liveData: MutableLiveData<DalbeRenBusinessDataRequestResponseBody>) {
        val response = repository.coreApi.updateBorrowerBusinessData(AppPrefs.pref.getInt("userIdKey", 0), data)
        withContext(Dispatchers.Main) {
            LiveDataUtils.updateLiveData(false, 0, 2, null, uiState)
            if (response is NetworkResponse.Success) {
                response.body.model?.apply { b_2.g(response.body, liveData) }
            }
        }
    }
}
