/*
 * Holds one courier order record as read from JSON by Gson. Each @SerializedName key names the
 * JSON field that fills the property beside it. Every property is a private var with a default, so
 * the class has a no-argument constructor and any key absent from the JSON keeps its default. The
 * nested districtsViewModel key is parsed into a DistrictsViewModel. Outside code reads the record
 * only through four getter functions, while the data class's equals, hashCode, toString and copy
 * cover every field.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

/**
 * The properties are private so Kotlin generates no accessors for them. A public property named
 * courierOrdersId would produce a getCourierOrdersId() accessor that clashes on the JVM with the
 * explicit function below. Gson writes these private fields directly, and no setter is exposed.
 */
data class CourierOrdersViewModel(
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("customerName")
    private var customerName: String? = "",
    @SerializedName("mobile")
    private var mobile: String? = "",
    @SerializedName("otherMobile")
    private var otherMobile: String? = "",
    @SerializedName("address")
    private var address: String? = "",
    @SerializedName("districtId")
    private var districtId: Int = 0,
    @SerializedName("thanaId")
    private var thanaId: Int = 0,
    @SerializedName("areaId")
    private var areaId: Int = 0,
    @SerializedName("paymentType")
    private var paymentType: String? = "",
    @SerializedName("orderType")
    private var orderType: String? = "",
    @SerializedName("weight")
    private var weight: String? = "",
    @SerializedName("collectionName")
    private var collectionName: String? = "",
    @SerializedName("collectionAmount")
    private var collectionAmount: Double = 0.0,
    @SerializedName("deliveryCharge")
    private var deliveryCharge: Double = 0.0,
    @SerializedName("isActive")
    private var isActive: Boolean = false,
    @SerializedName("updatedBy")
    private var updatedBy: Int = 0,
    @SerializedName("updatedOn")
    private var updatedOn: String? = "",
    @SerializedName("confirmationDate")
    private var confirmationDate: String? = "",
    @SerializedName("courierOrdersId")
    private var courierOrdersId: String? = "",
    @SerializedName("orderDate")
    private var orderDate: String? = "",
    @SerializedName("status")
    private var status: Int = 0,
    @SerializedName("postedOn")
    private var postedOn: String? = "",
    @SerializedName("postedBy")
    private var postedBy: Int = 0,
    @SerializedName("merchantId")
    private var merchantId: Int = 0,
    @SerializedName("comment")
    private var comment: String? = "",
    @SerializedName("podNumber")
    private var podNumber: String? = "",
    @SerializedName("breakableCharge")
    private var breakableCharge: Double = 0.0,
    @SerializedName("note")
    private var note: String? = "",
    @SerializedName("isConfirmedBy")
    private var isConfirmedBy: String? = "",
    @SerializedName("codCharge")
    private var codCharge: Double = 0.0,
    @SerializedName("courierId")
    private var courierId: Int = 0,
    @SerializedName("collectionCharge")
    private var collectionCharge: Double = 0.0,
    @SerializedName("returnCharge")
    private var returnCharge: Double = 0.0,
    @SerializedName("packagingName")
    private var packagingName: String? = "",
    @SerializedName("packagingCharge")
    private var packagingCharge: Double = 0.0,
    @SerializedName("collectAddress")
    private var collectAddress: String? = "",
    @SerializedName("hubName")
    private var hubName: String? = "",
    @SerializedName("orderFrom")
    private var orderFrom: String? = "",
    @SerializedName("courierCharge")
    private var courierCharge: Double = 0.0,
    @SerializedName("isOpenBox")
    private var isOpenBox: Boolean = false,
    @SerializedName("isAutoProcess")
    private var isAutoProcess: Boolean = false,
    @SerializedName("isTakaCollectionFromCourier")
    private var isTakaCollectionFromCourier: Boolean = false,
    @SerializedName("courierOrderStatus")
    private var courierOrderStatus: String? = "",
    @SerializedName("courierUsers")
    private var courierUsers: String? = "",
    @SerializedName("couriers")
    private var couriers: String? = "",
    @SerializedName("deliveryRangeId")
    private var deliveryRangeId: Int = 0,
    @SerializedName("expectedDeliveryDate")
    private var expectedDeliveryDate: String? = "",
    @SerializedName("hours")
    private var hours: Int = 0,
    @SerializedName("statusNameEng")
    private var statusNameEng: String? = "",
    @SerializedName("districtsViewModel")
    private var districtsViewModel: DistrictsViewModel? = DistrictsViewModel()
) {
    // Returns the parsed courierOrdersId text. The declared default is an empty string, but a JSON
    // null for this key replaces it, so callers must handle null.
    fun getCourierOrdersId() = courierOrdersId
    // This is nullable like the other String getters here, for the same reason.
    fun getCollectionName() = collectionName
    // Returns a plain Int, which stays 0 when the JSON has no merchantId key.
    fun getMerchantId() = merchantId
    // Returns the note field, which is empty when the key is absent and null when the JSON sends
    // null.
    fun getNote() = note

}
