package userinfo

import com.google.gson.annotations.SerializedName as b_2

/**
 * balance and repaymentDate are held as strings, while score and creditLimit are Ints.
 */
data class UserInfoV3(
    @b_2("balance")
    val balance:String="",
    @b_2("repayment_date")
    val repaymentDate:String="",
    @b_2("score")
    val score:Int=0,
    @b_2("credit_limit")
    val creditLimit:Int=0
    )
