package app.order2

import com.google.gson.annotations.SerializedName

/**
 * Holds one order item's id, image URL, name and two prices as Gson reads them. The setters are
 * private and the prices are fully private, so the prices are seen only through equals, hashCode
 * and toString, which all cover the same five fields.
 */
class OrderItemResponse() {

    @SerializedName("id")
    var itemId: Int? = 0
        private set

    @SerializedName("img")
    var imageUrl: String? = ""
        private set

    @SerializedName("name")
    var itemName: String? = ""
        private set

    @SerializedName("priceInDhaka")
    private var priceInDhaka: Int? = itemId

    @SerializedName("priceOutDhaka")
    private var priceOutDhaka: Int? = priceInDhaka

    override fun equals(other: Any?) : Boolean {

        if (this === other) return true
        if (other !is OrderItemResponse) return false

        if ((itemId != other.itemId)) return false
        if ((imageUrl != other.imageUrl)) return false
        if ((itemName != other.itemName)) return false
        if ((priceInDhaka != other.priceInDhaka)) return false
        if ((priceOutDhaka != other.priceOutDhaka)) return false
        return true
    }

    override fun hashCode() : Int {
        // Uses a 31-based fold with null counted as 0. For itemId 5 and every other field null,
        // the result is 5 * 31^4 = 4617605.
        var result: Int = itemId?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (priceInDhaka?.hashCode() ?: 0)
        result = 31 * result + (priceOutDhaka?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return """GetIOrderListWithPriceResponse(id=${itemId}, img=${imageUrl}, name=${itemName}, priceInDhaka=${priceInDhaka}, priceOutDhaka=${priceOutDhaka})"""
    }
}
