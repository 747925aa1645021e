package app.courier3

import com.google.gson.annotations.SerializedName

/** The delivery man of a tracking step. */
data class CourierDeliveryMan(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("mobile")
    val mobile: String? = ""
)
