package app.referral2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.referral.RefereeInfo
import app.referral.ReferrerInfo
import app.repository.AppRepository
import app.ui.common.UiState
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The referral screen's data: the offer a referred merchant (referee) gets, and the offer of the
 * merchant who refers (referrer), each from the server.
 */
class ReferralViewModel(val repository: AppRepository) : ViewModel() {

    /** ProgressState(true) while a load runs, ProgressState(false) when it ends. */
    val loadingState = MutableLiveData<UiState>()

    /** The referee's offer; an error leaves it empty. */
    fun fetchRefereeInfo(): LiveData<RefereeInfo> {
        val liveData = MutableLiveData<RefereeInfo>()
        loadingState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getReferee()
            loadingState.postValue(UiState.ProgressState(false))
            if (response is NetworkResponse.Success) response.body.model?.let { liveData.postValue(it) }
        }
        return liveData
    }

    /** The referrer's offer, i.e. what this merchant gets for referring; an error leaves it empty. */
    fun fetchReferralStatus(): LiveData<ReferrerInfo> {
        val liveData = MutableLiveData<ReferrerInfo>()
        loadingState.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.coreApi.getReferrer()
            loadingState.postValue(UiState.ProgressState(false))
            if (response is NetworkResponse.Success) response.body.model?.let { liveData.postValue(it) }
        }
        return liveData
    }
}
