package categorycreate

import com.google.gson.annotations.SerializedName

/** The answer to a new GarnoBex product category: the status and the new category's id. */
data class CategoryCreateResponse(
    @SerializedName("statusCode")
    val statusCode: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: Data = Data()
) {
    /** The created category. */
    data class Data(
        @SerializedName("categoryId")
        val categoryId: Int? = null
    )
}
