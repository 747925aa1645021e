package app.zaltania

import com.google.gson.annotations.SerializedName

/**
 * Live Product Insert Response Model
 */
data class ZaltaNiaInsertResponse(
    @SerializedName("ProductId")
    val productId: Int = 0,
    
    @SerializedName("FolderName")
    val folderName: String? = ""
)
