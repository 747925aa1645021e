package app.returnstatement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A day of the return statement: its date and how many orders came back. */
data class ReturnStatementData(
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("order")
    val order: Int = 0
) : Serializable
