package app.customer2

import app.customer.DeliveryRange
import app.customer.DistrictsViewModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. Numeric and boolean fields
 * are non-null and default to 0, 0.0 or false, so a missing value looks the same as a real zero or
 * false. String fields are nullable but default to an empty string, so readers must handle both
 * null and empty. Dates and times are kept as raw strings and are not parsed here. The nested
 * districtsViewModel and deliveryRange default to new instances rather than null, though their
 * types still allow null. The SerializedName keys, not the property names, set the JSON field
 * names: renaming a property keeps the mapping, while changing a key changes which JSON field is
 * read or written. Equality and hashCode cover every property, so two records with the same id but
 * a different status are unequal.
 */
data class CustomerInfoDetails(
    @SerializedName("id")
    private val id: Int = 0,
    @SerializedName("customerName")
    private val customerName: String? = "",
    @SerializedName("mobile")
    private val mobile: String? = "",
    @SerializedName("otherMobile")
    private val otherMobile: String? = "",
    @SerializedName("address")
    private val address: String? = "",
    @SerializedName("districtId")
    private val districtId: Int = 0,
    @SerializedName("thanaId")
    private val thanaId: Int = 0,
    @SerializedName("areaId")
    private val areaId: Int = 0,
    @SerializedName("paymentType")
    private val paymentType: String? = "",
    @SerializedName("orderType")
    private val orderType: String? = "",
    @SerializedName("totalOrder")
    private val totalOrder: Int = 0,
    @SerializedName("totalCharge")
    private val totalCharge: Double = 0.0,
    @SerializedName("weight")
    private val weight: String? = "",
    @SerializedName("collectionName")
    private val collectionName: String? = "",
    @SerializedName("collectionAmount")
    private val collectionAmount: Double = 0.0,
    @SerializedName("deliveryCharge")
    private val deliveryCharge: Double = 0.0,
    @SerializedName("isActive")
    private val isActive: Boolean = false,
    @SerializedName("updatedBy")
    private val updatedBy: Int = 0,
    @SerializedName("updatedOn")
    private val updatedOn: String? = "",
    @SerializedName("confirmationDate")
    private val confirmationDate: String? = "",
    @SerializedName("courierOrdersId")
    private val courierOrdersId: String? = "",
    @SerializedName("orderDate")
    private val orderDate: String? = "",
    @SerializedName("status")
    private val status: Int = 0,
    @SerializedName("postedOn")
    private val postedOn: String? = "",
    @SerializedName("postedBy")
    private val postedBy: Int = 0,
    @SerializedName("merchantId")
    private val merchantId: Int = 0,
    @SerializedName("totalMerchant")
    private val totalMerchant: Int = 0,
    @SerializedName("comment")
    private val comment: String? = "",
    @SerializedName("podNumber")
    private val podNumber: String? = "",
    @SerializedName("breakableCharge")
    private val breakableCharge: Double = 0.0,
    @SerializedName("note")
    private val note: String? = "",
    @SerializedName("isConfirmedBy")
    private val isConfirmedBy: String? = "",
    @SerializedName("codCharge")
    private val codCharge: Double = 0.0,
    @SerializedName("courierId")
    private val courierId: Int = 0,
    @SerializedName("collectionCharge")
    private val collectionCharge: Double = 0.0,
    @SerializedName("returnCharge")
    private val returnCharge: Double = 0.0,
    @SerializedName("packagingName")
    private val packagingName: String? = "",
    @SerializedName("packagingCharge")
    private val packagingCharge: Double = 0.0,
    @SerializedName("collectAddress")
    private val collectAddress: String? = "",
    @SerializedName("hubName")
    private val hubName: String? = "",
    @SerializedName("orderFrom")
    private val orderFrom: String? = "",
    @SerializedName("serviceType")
    private val serviceType: String? = "",
    @SerializedName("courierCharge")
    private val courierCharge: Double = 0.0,
    @SerializedName("isOpenBox")
    private val isOpenBox: Boolean = false,
    @SerializedName("isAutoProcess")
    private val isAutoProcess: Boolean = false,
    @SerializedName("isTakaCollectionFromCourier")
    private val isTakaCollectionFromCourier: Boolean = false,
    @SerializedName("invoiceNumber")
    private val invoiceNumber: String? = "",
    @SerializedName("invoiceCourier")
    private val invoiceCourier: String? = "",
    @SerializedName("courierOrderStatus")
    private val courierOrderStatus: String? = "",
    @SerializedName("courierUsers")
    private val courierUsers: String? = "",
    @SerializedName("couriers")
    private val couriers: String? = "",
    @SerializedName("deliveryRangeId")
    private val deliveryRangeId: Int = 0,
    @SerializedName("weightRangeId")
    private val weightRangeId: Int = 0,
    @SerializedName("expectedDeliveryDate")
    private val expectedDeliveryDate: String? = "",
    @SerializedName("deliveredDate")
    private val deliveredDate: String? = "",
    @SerializedName("hours")
    private val hours: Int = 0,
    @SerializedName("statusNameEng")
    private val statusNameEng: String? = "",
    @SerializedName("courierName")
    private val courierName: String? = "",
    @SerializedName("isQuickOrder")
    private val isQuickOrder: Boolean = false,
    @SerializedName("quickOrderImageUrl")
    private val quickOrderImageUrl: String? = "",
    @SerializedName("orderRequestId")
    private val orderRequestId: Int = 0,
    @SerializedName("isDownloaded")
    private val isDownloaded: Boolean = false,
    @SerializedName("downloadedDate")
    private val downloadedDate: String? = "",
    @SerializedName("quickOrderGenerateForHub")
    private val quickOrderGenerateForHub: String? = "",
    @SerializedName("documentUrl")
    private val documentUrl: String? = "",
    @SerializedName("riderAcceptDate")
    private val riderAcceptDate: String? = "",
    @SerializedName("companyName")
    private val companyName: String? = "",
    @SerializedName("districtsViewModel")
    private val districtsViewModel: DistrictsViewModel? = DistrictsViewModel(),
    @SerializedName("deliveryRange")
    private val deliveryRange: DeliveryRange? = DeliveryRange(),
    @SerializedName("deliveryUsersViewModel")
    private val deliveryUsersViewModel: String? = "",
    @SerializedName("collectionTimeSlot")
    private val collectionTimeSlot: String? = "",
) {
    // Only these four fields are readable, and each may return null or an empty string.
    fun getAddress() = address
    fun getPodNumber() = podNumber
    fun getCourierOrdersId() = courierOrdersId
    fun getOrderDate() = orderDate

}
