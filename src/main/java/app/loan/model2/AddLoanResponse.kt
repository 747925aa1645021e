package app.loan.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only message, empty by default, though null is still accepted.
 */
data class AddLoanResponse(
    @b_2("message")
    val message: String? = ""
)
