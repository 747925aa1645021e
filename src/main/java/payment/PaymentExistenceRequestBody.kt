/*
 * Sends MerchantID, PaymentType and PaymentMethod as integers; this key is spelled PaymentMethod,
 * unlike Paymentmethod in EFTRequestChangedRequestBody.
 */
package payment

import com.google.gson.annotations.SerializedName

data class PaymentExistenceRequestBody(

    @field:SerializedName("MerchantID")
    var merchantID: Int = 0,

    @field:SerializedName("PaymentType")
    var paymentType: Int = 0,

    @field:SerializedName("PaymentMethod")
    var paymentMethod: Int = 0
)
