package app.chatuser

import com.google.gson.annotations.SerializedName

/** Response of creating a GarnoBex chat user. */
data class ChatUserCreateResponse(
    @SerializedName("data")
    var data: Data = Data()
) {
    /** The created user. */
    data class Data(
        @SerializedName("userId")
        var userId: String = ""
    )
}
