package app.chat.user

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * authToken is a constructor property, so toString, equals and hashCode include it.
 */
data class User(
    @JsonKey("auth_token")
    var authToken: String = "",
    @JsonKey("created_at")
    var createdAt: String = "",
    @JsonKey("email")
    var email: String = "",
    @JsonKey("name")
    var name: String = "",
    @JsonKey("phone")
    var phone: String = "",
    @JsonKey("updated_at")
    var updatedAt: String = ""
)
