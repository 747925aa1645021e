/*
 * Gson model for the top-level receivable reply: an overall total plus one MonthData per month.
 * Two responses are equal only when the totals match and every month matches in order.
 */
package receivable.model

import com.google.gson.annotations.SerializedName

class MonthlyReceivableResponse {
    @SerializedName("TotalAmount")
    var totalAmount: Int = 0

    @SerializedName("MonthList")
    var monthList: List<MonthData> = listOf()


    override fun toString(): String {
        return "MonthlyReceivableResponse(totalAmount=$totalAmount, monthList=$monthList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyReceivableResponse) return false

        if (totalAmount != other.totalAmount) return false
        if (monthList != other.monthList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalAmount
        result = 31 * result + monthList.hashCode()
        return result
    }


}
