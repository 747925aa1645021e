/*
 * Carries the InstPayId, PaymentType, Paymentmethod and UserID integers, which Gson writes under
 * those exact keys, including the lowercase m in Paymentmethod.
 */
package payment

import com.google.gson.annotations.SerializedName

data class EFTRequestChangedRequestBody(

    @field:SerializedName("InstPayId")
    var instPayId: Int = 0,

    @field:SerializedName("PaymentType")
    var paymentType: Int = 0,

    @field:SerializedName("Paymentmethod")
    var paymentmethod: Int = 0,

    @field:SerializedName("UserID")
    var userID: Int = 0
)
