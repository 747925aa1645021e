package app.zaltania

import com.google.gson.annotations.SerializedName

/**
 * Live Product Insert Data Model
 */
data class ZaltaNiaInsertData(
    @SerializedName("ProductPrice")
    val productPrice: Int = 0,
    
    @SerializedName("DiscountAfterPrice")
    val discountAfterPrice: Int = 0,
    
    @SerializedName("ProductTitle")
    val productTitle: String = "",
    
    var imageLink: String = "",
    
    @SerializedName("InsertedBy")
    val insertedBy: Int = 0,
    
    @SerializedName("LiveId")
    val liveId: Int = 0,
    
    @SerializedName("IsActive")
    val isActive: Int = 1,
    
    @SerializedName("DiscountPercentage")
    val discountPercentage: Int = 0,
    
    @SerializedName("DealQtn")
    val dealQtn: Int = 0
)
