package app.chat.user

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field has a default, so Kotlin generates a no-argument constructor.
 */
data class GarnoBexUserCheckPhoneRequestBody(
    @JsonKey("phone")
    var phone: String = ""
)
