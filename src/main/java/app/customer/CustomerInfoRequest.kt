package app.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * A no-argument request has merchantId, index and count all set to zero.
 */
data class CustomerInfoRequest(
    @b_2("merchantId")
    var merchantId: Int = 0,

    @b_2("index")
    var index: Int = 0,

    @b_2("count")
    var count: Int = 0
)
