/*
 * Gson model for one user record: six string fields, including an auth token and
 * created_at/updated_at kept as raw, unparsed strings, each defaulting to empty.
 */
package app.chat.user

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("auth_token")
    var authToken: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = ""
)
