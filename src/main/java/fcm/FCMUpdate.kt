/*
 * Gson payload pairing a device id with its FCM token, both nullable.
 */
package fcm

import com.google.gson.annotations.SerializedName

data class FCMUpdate(
    @SerializedName("device_id") val deviceId: String? = "",
    @SerializedName("fcm_token") val fcmToken: String? = ""
)
