/*
 * Top of the area tree: each item holds districts, each district holds areas, and Gson fills all
 * three levels in one parse.
 */
package area

import com.google.gson.annotations.SerializedName

data class OnlineShopAreaModelItem(
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("districts") val districts: List<District> = emptyList(),
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("updated_at") val updatedAt: String = ""
)
