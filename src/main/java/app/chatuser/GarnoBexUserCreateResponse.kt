/*
 * Maps a JSON reply holding a code, a success flag, a message and a nested Data with auth_token.
 */
package app.chatuser

import com.google.gson.annotations.SerializedName

data class GarnoBexUserCreateResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
