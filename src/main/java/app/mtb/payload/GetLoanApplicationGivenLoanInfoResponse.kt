/*
 * Gson model of a given loan's record, with bank and branch names alongside the loan amount, EMI
 * and outstanding balance.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

/**
 * The amounts and ids are Int, so the JSON must carry whole numbers for them to deserialize.
 */
data class GetLoanApplicationGivenLoanInfoResponse
    (
    @SerializedName("bankName")
    val bankName:String?="",
    @SerializedName("branchName")
    val branchName:String?="",
    @SerializedName("courierUserId")
    val courierUserId:Int?= 0,
    @SerializedName("id")
    val id:Int?=0,
    @SerializedName("loanAmount")
    val loanAmount:Int?=0,
    @SerializedName("loanEmi")
    val loanEmi:Int?=0,
    @SerializedName("outstandingAmount")
    val outstandingAmount:Int?=0
    )
