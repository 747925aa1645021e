/*
 * Describes the result for one uploaded file: its slug, asset ids, URL and any error text.
 */
package upload2

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("uploaded")
    val uploaded: String = "",
    @SerializedName("error")
    val error: String = "",
    @SerializedName("asset_id")
    val asset_id: Int = 0,
    @SerializedName("person_asset_id")
    val personAssetId: Int = 0,
    @SerializedName("url")
    val url: String = ""
)
