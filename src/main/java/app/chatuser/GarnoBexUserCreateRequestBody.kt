/*
 * Carries five user fields that Gson writes as JSON with snake_case keys, and unset fields go out
 * as empty strings.
 */
package app.chatuser

import com.google.gson.annotations.SerializedName

data class GarnoBexUserCreateRequestBody(
    @SerializedName("company_name")
    val companyName: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = "",
    @SerializedName("username")
    val username: String = "",
)
