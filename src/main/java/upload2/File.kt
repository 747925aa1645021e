package upload2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is non-null, with an empty or zero default.
 */
data class File(
    @b_2("slug")
    val slug: String = "",
    @b_2("uploaded")
    val uploaded: String = "",
    @b_2("error")
    val error: String = "",
    @b_2("asset_id")
    val asset_id: Int = 0,
    @b_2("person_asset_id")
    val personAssetId: Int = 0,
    @b_2("url")
    val url: String = ""
)
