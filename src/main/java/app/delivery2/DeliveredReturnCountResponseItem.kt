/*
 * Holds delivered and returned counts with their percentages, as read from JSON by Gson. The
 * fields are private and reachable only through the getters, and equals, hashCode and toString
 * cover all four values. Gson sets the fields by reflection after the no-argument construction, so
 * a key absent from the JSON leaves that value at 0.
 */
package app.delivery2

class DeliveredReturnCountResponseItem {
    @com.google.gson.annotations.SerializedName("delivered")
    private var delivered: Int = 0
    @com.google.gson.annotations.SerializedName("return")
    private var returned: Int = 0
    @com.google.gson.annotations.SerializedName("deliveredPercentage")
    private var deliveredPercentage: Int = 0
    /**
     * The key must match returnPercentagee exactly as written, or this value stays at 0.
     */
    @com.google.gson.annotations.SerializedName("returnPercentagee")
    private var returnPercentage: Int = 0

    fun getDelivered(): Int {
        return delivered
    }

    fun getReturned(): Int {
        return returned
    }

    fun getDeliveredPercentage(): Int {
        return deliveredPercentage
    }

    fun getReturnPercentage(): Int {
        return returnPercentage
    }



    override fun toString(): String {
        return "DeliveredReturnCountResponseItem(delivered=$delivered, returned=$returned, deliveredPercentage=$deliveredPercentage, returnPercentagee=$returnPercentage)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveredReturnCountResponseItem) return false

        if (delivered != other.delivered) return false
        if (returned != other.returned) return false
        if (deliveredPercentage != other.deliveredPercentage) return false

        return returnPercentage == other.returnPercentage
    }

    override fun hashCode(): Int {
        // Folds the four values with the multiplier 31; for delivered 1, returned 2,
        // deliveredPercentage 3 and returnPercentage 4 the steps give 1, 33, 1026 and finally
        // 31810.
        var result = delivered
        result = 31 * result + returned
        result = 31 * result + deliveredPercentage
        result = 31 * result + returnPercentage
        return result
    }

}
