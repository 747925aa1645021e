/*
 * Carries the price breakdown of a courier order as Gson reads it: the separate charges, the
 * collected amount and the totals, each under its own JSON key. Every parameter has a default, so
 * keys missing from the payload keep those values.
 */
package app.courier

import com.google.gson.annotations.SerializedName

/**
 * Open-box, big-parcel and big-product charges are whole numbers, while the other amounts are
 * Double. officeDrop and isOfficeDrop map two distinct keys: officeDrop cannot be null, while
 * isOfficeDrop can.
 */
data class CourierPrice(
    @SerializedName("collectionAmount")
    val collectionAmount: Double? = null,
    @SerializedName("deliveryCharge")
    val deliveryCharge: Double? = null,
    @SerializedName("breakableCharge")
    val breakableCharge: Double? = null,
    @SerializedName("liquidCharge")
    val liquidCharge: Double? = null,
    @SerializedName("codCharge")
    val codCharge: Double? = null,
    @SerializedName("collectionCharge")
    val collectionCharge: Double? = null,
    @SerializedName("returnCharge")
    val returnCharge: Double? = null,
    @SerializedName("packagingName")
    val packagingName: String? = null,
    @SerializedName("packagingCharge")
    val packagingCharge: Double? = null,
    @SerializedName("openBoxCharge")
    val openBoxCharge: Int? = 0, 

    @SerializedName("officeDrop")
    val officeDrop: Boolean = false,// Default false
    @SerializedName("totalServiceCharge")
    val totalServiceCharge: Double? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @SerializedName("bigParcelCharge")
    val bigParcelCharge: Int = 0,
    @SerializedName("bigProductCharge")
    val bigProductCharge: Int = 0,
    @SerializedName("officeDropOfferCharge")
    val officeDropOfferCharge: Double? = 0.0,
    @SerializedName("isVoucherDiscount")
    val isVoucherDiscount: Boolean? = false,
    @SerializedName("isOfficeDrop")
    val isOfficeDrop: Boolean? = false
)
