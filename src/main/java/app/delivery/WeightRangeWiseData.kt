package app.delivery

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so the class can be built with no arguments. The String?/Boolean?
 * fields start as "" or false, but since they are nullable, readers must still handle null.
 */
data class WeightRangeWiseData
(
    @b_2("deliveryRangeId") val deliveryRangeId:Int = 0,
    @b_2("deliveryType") val deliveryType : String = "",
    @b_2("displayTitle") val displayTitle : String = "",
    @b_2("displayName") val displayName : String = "",
    @b_2("displayTime") val displayTime : String = "",
    @b_2("weightRangeId") val weightRangeId : Int = 0,
    @b_2("chargeAmount") val chargeAmount : Double = 0.0,
    @b_2("days") val days:String = "",
    @b_2("dayType") val dayType:String? = "",
    @b_2("onImageLink") val onImageLink:String? = "",
    @b_2("offImageLink") val offImageLink:String?="",
    @b_2("showHide") val showHide:Int=0,
    @b_2("deliveryAlertMessage") val deliveryAlertMessage:String?="",
    @b_2("loginHours") val loginHours:String?="",
    @b_2("dateAdvance") val dateAdvance:String?="",
    @b_2("cityDeliveryCharge") val cityDeliveryCharge:Double=0.0,
    @b_2("deliveryCharge") val deliveryCharge:Double=0.0,
    @b_2("extraDeliveryCharge") val extraDeliveryCharge:Double=0.0,
    @b_2("extraCollectionCharge") val extraCollectionCharge:Double=0.0,
    @b_2("type") val type:String? = "",
    @b_2("isOpenBox") val isOpenBox:Boolean?=false,
    @b_2("isOwnTiger") val isOwnTiger:Boolean?=false
) {
    /** The delivery is the company's own (isOwnTiger), as the add-order form reads it. */
    val isOwnDelivery: Boolean? get() = isOwnTiger
}
