/*
 * Holds the auth_token that Gson reads from a response's data object.
 */
package app.chatuser

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("auth_token")
    val authToken: String = "",
)
