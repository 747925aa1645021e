/*
 * Gson model for a single order within a month: its code, name, month, amount and collection flag.
 * isCashCollected is kept as a raw Int from the JSON. equals and hashCode use all five fields, so
 * MonthData compares its order lists by these values.
 */
package receivable.model

import com.google.gson.annotations.SerializedName

class OrderData {
    @SerializedName("IsCashCollected")
     var isCashCollected: Int = 0

    @SerializedName("TotalAmount")
    var totalAmount: Int = 0

    @SerializedName("Name")
    var name: String? = ""

    @SerializedName("MonthName")
    var monthName: String? = ""

    @SerializedName("OrderCode")
    var orderCode: String? = ""


    override fun toString(): String {
        return "OrderData(isCashCollected=$isCashCollected, totalAmount=$totalAmount, name=$name, " +
                "monthName=$monthName, orderCode=$orderCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderData) return false

        if (isCashCollected != other.isCashCollected) return false
        if (totalAmount != other.totalAmount) return false
        if (name != other.name) return false
        if (monthName != other.monthName) return false
        if (orderCode != other.orderCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isCashCollected
        result = 31 * result + totalAmount
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (monthName?.hashCode() ?: 0)
        // The null-safe hashes keep hashCode consistent with equals, e.g. two orders whose fields
        // are all null still hash alike.
        result = 31 * result + (orderCode?.hashCode() ?: 0)
        return result
    }

}
