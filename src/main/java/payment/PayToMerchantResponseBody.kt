/*
 * Nullable, so a JSON null replaces the empty-string default.
 */
package payment

import com.google.gson.annotations.SerializedName

data class PayToMerchantResponseBody(

    @field:SerializedName("TransactionId")
    var transactionId: String? = ""
)
