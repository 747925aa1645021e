/*
 * Gson request body sending a collection name and merchant id.
 */
package app.cod2

import com.google.gson.annotations.SerializedName

data class DuplicateRecetCeckReq(
    @SerializedName("collectionName")
    val collectionName: String = "",
    @SerializedName("merchantId")
    val merchantId: Int = 0
)
