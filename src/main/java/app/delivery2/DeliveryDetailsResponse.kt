/*
 * Holds one order row from a delivery details JSON response, filled by Gson through reflection on
 * the private fields. The text fields are nullable, so an explicit JSON null is kept as null, and
 * the getters return it without substituting a default; callers must handle null. merchantId and
 * status have no getters and are used only by equals, hashCode and toString.
 */
package app.delivery2

class DeliveryDetailsResponse {

    @com.google.gson.annotations.SerializedName("courierOrdersId")
    private var courierOrdersId: String? = ""
    @com.google.gson.annotations.SerializedName("orderDate")
    private var orderDate: String? = ""
    @com.google.gson.annotations.SerializedName("customerName")
    private var customerName: String? = ""
    @com.google.gson.annotations.SerializedName("mobile")
    private var mobile: String? = ""
    @com.google.gson.annotations.SerializedName("statusNameEng")
    private var statusNameEng: String? = ""
    @com.google.gson.annotations.SerializedName("merchantId")
    private var merchantId: Int = 0
    @com.google.gson.annotations.SerializedName("status")
    private var status: Int = 0
    @com.google.gson.annotations.SerializedName("collectionName")
    private var collectionName: String? = ""


    fun getCollectionName(): String? {
        return collectionName
    }

    fun getCourierOrdersId(): String? {
        return courierOrdersId
    }

    fun getCustomerName(): String? {
        return customerName
    }

    fun getMobile(): String? {
        return mobile
    }

    fun getOrderDate(): String? {
        return orderDate
    }

    fun getStatusNameEng(): String? {
        return statusNameEng
    }


    override fun toString(): String {
        return "DeliveryDetailsResponse(courierOrdersId=$courierOrdersId, orderDate=$orderDate, customerName=$customerName, mobile=$mobile, statusNameEng=$statusNameEng, merchantId=$merchantId, status=$status, collectionName=$collectionName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDetailsResponse) return false

        // Comparison is null-aware: two null fields match, and a null never matches a non-null
        // string.
        if (courierOrdersId != other.courierOrdersId) return false
        if (orderDate != other.orderDate) return false
        if (customerName != other.customerName) return false
        if (mobile != other.mobile) return false
        if (statusNameEng != other.statusNameEng) return false
        if (merchantId != other.merchantId) return false
        if (status != other.status) return false
        if (collectionName != other.collectionName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step. With every string null, merchantId 5 and status 2, the
        // result stays 0 through the first five fields, then becomes 5, then 31*5+2=157, and ends
        // at 31*157+0=4867.
        var result = courierOrdersId?.hashCode() ?: 0
        result = 31 * result + (orderDate?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (statusNameEng?.hashCode() ?: 0)
        result = 31 * result + merchantId
        result = 31 * result + status
        result = 31 * result + (collectionName?.hashCode() ?: 0)
        return result
    }

}
