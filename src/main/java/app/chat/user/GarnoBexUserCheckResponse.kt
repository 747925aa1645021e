package app.chat.user

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * An instance built without arguments reports no further pages and no users.
 */
data class GarnoBexUserCheckResponse(
    @JsonKey("has_more_pages")
    var hasMorePages: Boolean = false,
    @JsonKey("users")
    var users: List<User> = listOf()
)
