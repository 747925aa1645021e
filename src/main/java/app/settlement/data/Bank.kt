package app.settlement.data

import com.google.gson.annotations.SerializedName

/** A bank that takes same-day (EFT) payments; [fridayService] 1 when it works on Fridays too. */
data class Bank(
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("fridayService")
    var fridayService: Int = 0
)
