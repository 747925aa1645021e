package app.loan.account

import com.google.gson.annotations.SerializedName

/** A Dana loan account, with its review image. */
data class LoanAccountModel(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("name")
    var name: String? = null
)
