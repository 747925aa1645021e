/*
 * Clears all notifications through the API, then on the main thread ends loading and posts true
 * only when the returned count is above zero.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteAllNotificationJob(
    viewModel: NotificationViewModel,
    liveData: MutableLiveData<Boolean>,
) {
    val result = viewModel.repository.notificationApi.deleteAll()
    withContext(Dispatchers.Main) {
        viewModel.uiState.onLoadingChanged(isLoading = false)
        liveData.value = result > 0
    }
}
