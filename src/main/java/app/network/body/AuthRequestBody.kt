/*
 * Serializes a customer email and mobile, both nullable, under PascalCase keys for Gson.
 */
package app.network.body

import com.google.gson.annotations.SerializedName

data class AuthRequestBody(
    @SerializedName("CustomerEmail")
    val customerEmail: String? = "",
    @SerializedName("CustomerMobile")
    val customerMobile: String? = ""
)
