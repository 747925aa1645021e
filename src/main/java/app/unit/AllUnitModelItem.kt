/*
 * Unit record read by Gson that exposes only bnName and id; the other fields stay private.
 */
package app.unit

import com.google.gson.annotations.SerializedName

/**
 * Implements java.io.Serializable, and its String and Int fields serialize along with it.
 */
data class AllUnitModelItem(
    @SerializedName("bn_name")
    var bnName: String = "",
    @SerializedName("created_at")
    private var createdAt: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    private var name: String = "",
    @SerializedName("type")
    private var type: String = "",
    @SerializedName("updated_at")
    private var updatedAt: String = "",
    @SerializedName("user_id")
    private var userId: String = ""
) : java.io.Serializable
