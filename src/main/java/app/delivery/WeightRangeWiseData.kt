/*
 * Describes one delivery option offered for a weight range: its ids, display texts and image
 * links, timing fields, a visibility value and several separate charge amounts. Gson fills it from
 * the JSON keys named in @SerializedName. Every constructor parameter has a default, so keys
 * missing from the response keep those defaults.
 */
package app.delivery

import com.google.gson.annotations.SerializedName

/**
 * The charge fields are separate Doubles that default to 0.0, and nothing here adds them up or
 * picks between them. showHide is a plain Int rather than a Boolean.
 */
data class WeightRangeWiseData
(
    @SerializedName("deliveryRangeId") val deliveryRangeId:Int = 0,
    @SerializedName("deliveryType") val deliveryType : String = "",
    @SerializedName("displayTitle") val displayTitle : String = "",
    @SerializedName("displayName") val displayName : String = "",
    @SerializedName("displayTime") val displayTime : String = "",
    @SerializedName("weightRangeId") val weightRangeId : Int = 0,
    @SerializedName("chargeAmount") val chargeAmount : Double = 0.0,
    @SerializedName("days") val days:String = "",
    @SerializedName("dayType") val dayType:String? = "",
    @SerializedName("onImageLink") val onImageLink:String? = "",
    @SerializedName("offImageLink") val offImageLink:String?="",
    @SerializedName("showHide") val showHide:Int=0,
    @SerializedName("deliveryAlertMessage") val deliveryAlertMessage:String?="",
    @SerializedName("loginHours") val loginHours:String?="",
    @SerializedName("dateAdvance") val dateAdvance:String?="",
    @SerializedName("cityDeliveryCharge") val cityDeliveryCharge:Double=0.0,
    @SerializedName("deliveryCharge") val deliveryCharge:Double=0.0,
    @SerializedName("extraDeliveryCharge") val extraDeliveryCharge:Double=0.0,
    @SerializedName("extraCollectionCharge") val extraCollectionCharge:Double=0.0,
    @SerializedName("type") val type:String? = "",
    @SerializedName("isOpenBox") val isOpenBox:Boolean?=false,
    @SerializedName("isOwnTiger") val isOwnTiger:Boolean?=false
) {
    /** The delivery is the company's own (isOwnTiger), as the add-order form reads it. */
    val isOwnDelivery: Boolean? get() = isOwnTiger
}
