package app.phonebook

import com.google.gson.annotations.SerializedName

/**
 * One phonebook contact whose phoneBookGroupId uses the same key as in PhonebookGroupData.
 */
data class PhonebookData(
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("customerName")
    val customerName: String? = "",
    @SerializedName("ownPhoneBookId")
    val ownPhoneBookId: Int = 0,
    @SerializedName("phoneBookGroupId")
    val phoneBookGroupId: Int = 0
)
