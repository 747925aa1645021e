/*
 * Groups an area, a district and a division into one Gson object, each under its own JSON key.
 */
package location

import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, that field gets an empty default instance rather than null.
 */
data class OnlineShopAreaDetails(

    @field:SerializedName("area")
    val area: Area = Area(),

    @field:SerializedName("district")
    val district: District = District(),

    @field:SerializedName("division")
    val division: Division = Division()
)
