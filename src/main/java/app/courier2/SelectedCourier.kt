package app.courier2

import com.google.gson.annotations.SerializedName

/** A courier service the merchant picked, for the loan survey (DalbeRen) it belongs to. */
data class SelectedCourier(
    @SerializedName("courierId")
    var courierId: Int = 0,
    @SerializedName("courierName")
    var courierName: String? = null,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,
    /** The courier's status as the survey kept it (the general step's grid carries it over). */
    @SerializedName("status")
    var status: Int? = null
)
