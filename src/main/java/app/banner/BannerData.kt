package app.banner

import com.google.gson.annotations.SerializedName

/**
 * Data class for advertisements.
 */
data class BannerData(
    @SerializedName("bannerUrl")
    val bannerUrl: String? = "",
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("isWebLinkActive")
    val isWebLinkActive: Boolean = false,
    @SerializedName("webUrl")
    val webUrl: String? = ""
)
