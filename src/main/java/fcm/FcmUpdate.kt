package fcm

import com.google.gson.annotations.SerializedName

/** Request body that stores the device's FCM token. */
data class FcmUpdate(
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("firebaseToken")
    var firebaseToken: String = ""
)
