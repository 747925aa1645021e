package app.product7

import attributes.Attribute
import com.google.gson.annotations.SerializedName

/** Response of the GarnoBex attribute search. */
data class ProductAttributeResponse(
    @SerializedName("data")
    var data: Data = Data()
) {
    /** The attributes found. */
    data class Data(
        @SerializedName("attributes")
        var attributes: List<Attribute>? = null,
        @SerializedName("has_more_pages")
        var hasMore: Boolean = false
    )
}
