package delivery

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field but daliveryRangeId is nullable; the empty-string defaults apply only when an
 * argument is left out.
 */
data class DeliveryType(
    @b_2("name")
    val name: String? = "",
    @b_2("daliveryRangeId")
    val daliveryRangeId: Int = 0,
    @b_2("onImage")
    val onImage: String? = "",
    @b_2("offImage")
    val offImage: String? = ""
)
