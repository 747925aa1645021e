/*
 * Request body for the payment mail post, written by Gson under the SerializedName keys. hashCode
 * mixes all eight fields, the same fields the data class compares in equals, so equal bodies hash
 * alike.
 */
package app.payment4

import com.google.gson.annotations.SerializedName

data class PaymentMailRequestBody(
    @SerializedName("accountHolderName")
    private val accountHolderName: String,
    @SerializedName("accountNo")
    private val accountNo: String,
    @SerializedName("bankName")
    private val bankName: String,
    @SerializedName("branchName")
    private val branchName: String,
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("merchantName")
    private val merchantName: String,
    @SerializedName("registrationPhoneNo")
    private val registrationPhoneNo: String,
    @SerializedName("routingNo")
    private val routingNo: String
) {
    /**
     * Each step multiplies by 31 and adds the next field in Int arithmetic that wraps on overflow;
     * raising merchantId by one shifts the result by 31^3 = 29791, since three fields follow it.
     */
    override fun hashCode(): Int {
        var result = accountHolderName.hashCode()
        result = 31 * result + accountNo.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + branchName.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + merchantName.hashCode()
        result = 31 * result + registrationPhoneNo.hashCode()
        result = 31 * result + routingNo.hashCode()

        return result
    }
}
