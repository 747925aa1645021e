/*
 * Describes one packaging option with its id, name, charge as a Double and active flag, mapped
 * from JSON keys.
 */
package app.packaging

import com.google.gson.annotations.SerializedName

data class PackagingData(
    @SerializedName("packagingChargeId")
    val packagingChargeId:Int,
    @SerializedName("packagingName")
    val packagingName:String,
    @SerializedName("packagingCharge")
    val packagingCharge:Double,
    @SerializedName("isActive")
    val isActive:Boolean
)
