package app.chat.user

import json.JsonKey

/**
 * Every field has a default, so Kotlin generates a no-argument constructor.
 */
data class GarnoBexUserCheckPhoneRequestBody(
    @JsonKey("phone")
    var phone: String = ""
)
