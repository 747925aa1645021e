/*
 * Sends merchantId, index and count as same-named JSON integers, each defaulting to zero.
 */
package app.customer

import com.google.gson.annotations.SerializedName

data class CustomerInfoRequest(
    @SerializedName("merchantId")
    var merchantId: Int = 0,

    @SerializedName("index")
    var index: Int = 0,

    @SerializedName("count")
    var count: Int = 0
)
