/*
 * Gson model pairing a has_more_pages flag with a User list, defaulting to false and empty.
 */
package app.chat.user

import com.google.gson.annotations.SerializedName

data class GarnoBexUserCheckResponse(
    @SerializedName("has_more_pages")
    var hasMorePages: Boolean = false,
    @SerializedName("users")
    var users: List<User> = listOf()
)
