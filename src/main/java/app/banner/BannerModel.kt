/*
 * Gson maps the JSON "banners" key to bannerData; any missing key keeps its default.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class BannerModel(
    @SerializedName("showBanner")
    val showBanner: Boolean = false,
    @SerializedName("banners")
    val bannerData: List<BannerData> = emptyList()
)
