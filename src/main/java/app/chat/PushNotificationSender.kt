/*
 * Sends an FCM message for a room through the repository's API. It then switches to the main
 * thread to publish the response body to the given LiveData. An unsuccessful response or a null
 * body leaves the LiveData unchanged.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import app.fcm.FcmMessage
import app.fcm.FcmResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushNotificationSender(
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val request: FcmMessage,
    private val result: MutableLiveData<FcmResponse>
) {

    suspend fun sendPushNotifications() {
        val response = viewModel
            .repository
            .fcmApi
            .sendFcmMessage(
                roomId,
                request
            )
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                response.body()?.apply {
                    result.value = this
                }
            }
        }
    }

}
