/*
 * Carries a date range and a courier user id as a JSON request body under capitalized keys. There
 * are no getters, so the values leave the object only through Gson serialization of the private
 * fields and through toString, equals and hashCode. The dates are plain strings passed on
 * unchecked, and each value defaults to empty or 0.
 */
package app.delivery2

class DeliveredReturnedCountRequest(
    @com.google.gson.annotations.SerializedName("FromDate")
    private var fromDate: String = "",
    @com.google.gson.annotations.SerializedName("ToDate")
    private var toDate: String = "",
    @com.google.gson.annotations.SerializedName("CourierUserId")
    private var courierUserId: Int = 0) {
    override fun toString(): String {
        return "DeliveredReturnedCountRequest(fromDate=$fromDate, toDate=$toDate, courierUserId=$courierUserId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveredReturnedCountRequest) return false

        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false

        return courierUserId == other.courierUserId
    }

    override fun hashCode(): Int {
        var result = fromDate.hashCode()
        result = 31 * result + toDate.hashCode()
        result = 31 * result + courierUserId
        return result
    }

}
