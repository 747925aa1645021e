/*
 * Gson reads balance and repaymentDate as strings, but score and creditLimit as Ints, from
 * snake_case keys.
 */
package userinfo

import com.google.gson.annotations.SerializedName

data class UserInfoV3(
    @SerializedName("balance")
    val balance:String="",
    @SerializedName("repayment_date")
    val repaymentDate:String="",
    @SerializedName("score")
    val score:Int=0,
    @SerializedName("credit_limit")
    val creditLimit:Int=0
    )
