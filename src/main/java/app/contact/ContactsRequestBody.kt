package app.contact

import com.google.gson.annotations.SerializedName

/** Request body that fetches GarnoBex contacts by id. */
data class ContactsRequestBody(
    @SerializedName("contactIds")
    var contactIds: List<Int> = emptyList()
)
