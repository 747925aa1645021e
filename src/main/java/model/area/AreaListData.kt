/*
 * One page of delivery areas; hasMorePages defaults to false, so a missing key reads as the last
 * page.
 */
package model.area

import com.google.gson.annotations.SerializedName

data class AreaListData(
    @SerializedName("delivery_areas")
    val deliveryAreas: List<DeliveryArea> = listOf(),
    @SerializedName("has_more_pages")
    val hasMorePages: Boolean = false
)
