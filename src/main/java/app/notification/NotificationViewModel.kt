package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import push.notification.FcmData

/** The loading and error state of the notification list. */
data class NotificationUiState(val isLoading: Boolean = false, val error: String? = null)

/** The notification list's state; onLoadingChanged starts or ends loading. */
class NotificationStateLiveData : MutableLiveData<NotificationUiState>(NotificationUiState()) {
    fun onLoadingChanged(isLoading: Boolean) {
        value = NotificationUiState(isLoading = isLoading)
    }
}

/** The pushes kept in the Room notification store (NotificationDao), read and deleted. */
class NotificationViewModel(val repository: AppRepository) : ViewModel() {

    val uiState = NotificationStateLiveData()
    val notifications = MutableLiveData<List<FcmData>>()

    init {
        getNotifications()
    }

    /** Reads the stored notifications, newest first. */
    fun getNotifications() {
        uiState.onLoadingChanged(true)
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.notificationApi.observeAll()?.first()?.filterNotNull() ?: emptyList()
            withContext(Dispatchers.Main) {
                notifications.value = list
                uiState.onLoadingChanged(false)
            }
        }
    }

    /** Deletes one stored notification. */
    fun deleteNotification(uid: Int) {
        viewModelScope.launch(Dispatchers.IO) { repository.notificationApi.deleteById(uid) }
    }

    /** Deletes every stored notification; the LiveData tells whether any was deleted. */
    fun deleteAll(): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        uiState.onLoadingChanged(true)
        viewModelScope.launch(Dispatchers.IO) { deleteAllNotificationJob(this@NotificationViewModel, result) }
        return result
    }

    fun deleteAllNotification() = deleteAll()
}
