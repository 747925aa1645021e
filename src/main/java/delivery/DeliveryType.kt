/*
 * Describes one delivery range option by name and id, with on and off image strings for its two
 * states.
 */
package delivery

import com.google.gson.annotations.SerializedName

data class DeliveryType(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("daliveryRangeId")
    val daliveryRangeId: Int = 0,
    @SerializedName("onImage")
    val onImage: String? = "",
    @SerializedName("offImage")
    val offImage: String? = ""
)
