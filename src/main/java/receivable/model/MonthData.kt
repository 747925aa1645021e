/*
 * Gson model for one month of receivables: the month's order fields, its total and its list of
 * orders. equals and hashCode cover all five fields, and the list is compared element by element
 * through OrderData.equals.
 */
package receivable.model

import com.google.gson.annotations.SerializedName

class MonthData {
    @SerializedName("MonthOrder")
    var monthOrder: Int = 0

    @SerializedName("YearOrder")
    var yearOrder: Int = 0

    @SerializedName("MonthName")
    var monthName: String? = ""

    @SerializedName("TotalAmount")
    var totalAmount: Int = 0

    @SerializedName("OrderList")
    var orderList: List<OrderData> = listOf()

    override fun toString(): String {
        return "MonthData(monthOrder=$monthOrder, yearOrder=$yearOrder, monthName=$monthName, " +
                "totalAmount=$totalAmount, orderList=$orderList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthData) return false

        if (monthOrder != other.monthOrder) return false
        if (yearOrder != other.yearOrder) return false
        if (monthName != other.monthName) return false
        if (totalAmount != other.totalAmount) return false
        if (orderList != other.orderList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = monthOrder
        result = 31 * result + yearOrder
        // A null monthName contributes 0, so a null name and an empty name give different hashes
        // but never crash.
        result = 31 * result + (monthName?.hashCode() ?: 0)
        result = 31 * result + totalAmount
        result = 31 * result + orderList.hashCode()
        return result
    }


}
