package app.contact

import com.google.gson.annotations.SerializedName

/** Response of the GarnoBex contacts request. */
data class ContactsResponseBody(
    @SerializedName("data")
    var data: Data = Data()
) {
    /** The contacts found. */
    data class Data(
        @SerializedName("data")
        var data: List<Any> = emptyList()
    )
}
