/*
 * Immutable Gson request body describing an order, with each property serialized under a JSON key
 * identical to its name. Amounts and charges are whole integers, while district, thana and courier
 * location are numeric ids. Because every parameter has a default, Kotlin emits a no-argument
 * constructor, so missing fields fall back to zero or empty strings.
 */
package app.cod2

import com.google.gson.annotations.SerializedName

data class InstantCODOrderRequest(
    @SerializedName("merchantId")
    val merchantId: Int = 0,
    @SerializedName("collectionName")
    val collectionName: String = "",
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("bookingMobile")
    val bookingMobile: String = "",
    @SerializedName("collectionAmount")
    val collectionAmount: Int = 0,
    @SerializedName("codCharge")
    val codCharge: Int = 0,
    @SerializedName("collectionCharge")
    val collectionCharge: Int = 0,
    @SerializedName("collectAddressDistrictId")
    val collectAddressDistrictId: Int = 0,
    @SerializedName("collectAddressThanaId")
    val collectAddressThanaId: Int = 0,
    @SerializedName("collectAddress")
    val collectAddress: String = "",
    @SerializedName("courierLocationId")
    val courierLocationId: Int = 0,
    @SerializedName("quickOrderImageUrl")
    val quickOrderImageUrl: String = "",
    @SerializedName("orderFrom")
    val orderFrom: String = "",
    @SerializedName("version")
    val version: String = ""
)
