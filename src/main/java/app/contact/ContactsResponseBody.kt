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
        var data: List<Contact> = emptyList()
    )

    /** One GarnoBex customer contact. */
    data class Contact(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String? = "",
        @SerializedName("phone") var phone: String? = "",
        @SerializedName("email") var email: String? = "",
        @SerializedName("address") var address: String? = "",
        @SerializedName("image") var image: String? = ""
    )
}
