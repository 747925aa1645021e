/*
 * Request body listing delivery range ids, serialized by Gson under the same key and empty by
 * default.
 */
package app.dana.model

import com.google.gson.annotations.SerializedName

data class ServiceDistrictsRequest(
    @SerializedName("deliveryRangeIds")
    var deliveryRangeIds:List<Int> = listOf()
    )
