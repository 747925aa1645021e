/*
 * A named contact group belonging to a courier user.
 */
package app.phonebook

import com.google.gson.annotations.SerializedName

/**
 * Absent ids fall back to 0 and an absent name to "".
 */
data class PhonebookGroupData(
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,
    @SerializedName("groupName")
    val groupName: String? = "",
    @SerializedName("phoneBookGroupId")
    val phoneBookGroupId: Int = 0
)
