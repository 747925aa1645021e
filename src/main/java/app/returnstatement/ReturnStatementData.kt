package app.returnstatement

import com.google.gson.annotations.SerializedName

/** One day of the return statement. */
data class ReturnStatementData(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("order")
    var order: Int = 0
)
