package app.chat.request

import com.google.gson.annotations.SerializedName

/** Request body of a paged GarnoBex list. */
data class GarnoBexPageRequestBody(
    @SerializedName("page")
    var page: Int = 1
)
