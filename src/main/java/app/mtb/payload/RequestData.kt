/*
 * Wraps four business figures as a Gson request body: average monthly order, average monthly
 * sales, business start date and last order date. All four are strings and private, so they are
 * only written out by serialization or read back through toString. equals and hashCode cover the
 * same four fields.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

class RequestData(
    @SerializedName("AvgMonthlyOrder")
    private var AvgMonthlyOrder:String? ="",
    @SerializedName("AvgMonthlySales")
    private var AvgMonthlySales:String? ="",
    @SerializedName("BusinessStartDt")
    private var BusinessStartDt:String? ="",
    @SerializedName("LastOrderDate")
    private var LastOrderDate:String? =""
){
    override fun toString(): String {
        return "RequestData(avgMonthlyOrder=$AvgMonthlyOrder, avgMonthlySales=$AvgMonthlySales, businessStartDt=$BusinessStartDt, lastOrderDate=$LastOrderDate)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestData) return false

        if (AvgMonthlyOrder != other.AvgMonthlyOrder) return false
        if (AvgMonthlySales != other.AvgMonthlySales) return false
        if (BusinessStartDt != other.BusinessStartDt) return false
        if (LastOrderDate != other.LastOrderDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable string contributes 0 when null, through Kotlin's Any?.hashCode, before
        // being folded in with the multiplier 31.
        var result = AvgMonthlyOrder.hashCode()
        result = 31 * result + AvgMonthlySales.hashCode()
        result = 31 * result + BusinessStartDt.hashCode()
        result = 31 * result + LastOrderDate.hashCode()
        return result
    }
}
