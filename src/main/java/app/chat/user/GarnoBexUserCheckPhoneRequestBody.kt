/*
 * Gson model holding one phone string under the JSON key "phone".
 */
package app.chat.user

import com.google.gson.annotations.SerializedName

data class GarnoBexUserCheckPhoneRequestBody(
    @SerializedName("phone")
    var phone: String = ""
)
