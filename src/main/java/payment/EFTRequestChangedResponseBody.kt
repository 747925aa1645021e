/*
 * Gson reads Message and NetPayableAmount as integers, and a key absent from the payload keeps its
 * default of 0.
 */
package payment

import com.google.gson.annotations.SerializedName

data class EFTRequestChangedResponseBody(

    @field:SerializedName("Message")
    var message: Int = 0,

    @field:SerializedName("NetPayableAmount")
    var netPayableAmount: Int = 0
)
