/*
 * Holds one permanent address as seventeen fields, sixteen strings and a single boolean flag. Gson
 * fills it from JSON, and it is passed between Android components as a Parcelable. Each JSON key
 * matches the property of the same name, and Parcelize writes every constructor property into the
 * parcel in declaration order.
 */
package app.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson builds the
 * object through it, so any key missing from the JSON keeps its empty string or false. The field:
 * target puts SerializedName on the backing field, which is where Gson reads it.
 */
@Parcelize
data class PermanentAddressEn(
    @field:SerializedName("additionalMouzaOrMoholla")
    val additionalMouzaOrMoholla: String = "",
    @field:SerializedName("additionalVillageOrRoad")
    val additionalVillageOrRoad: String = "",
    @field:SerializedName("addressLine")
    val addressLine: String = "",
    @field:SerializedName("city")
    val city: String = "",
    @field:SerializedName("district")
    val district: String = "",
    @field:SerializedName("division")
    val division: String = "",
    @field:SerializedName("houseNo")
    val houseNo: String = "",
    @field:SerializedName("mouzaOrMoholla")
    val mouzaOrMoholla: String = "",
    @field:SerializedName("postCode")
    val postCode: String = "",
    @field:SerializedName("postOffice")
    val postOffice: String = "",
    @field:SerializedName("region")
    val region: String = "",
    @field:SerializedName("rmo")
    val rmo: String = "",
    @field:SerializedName("translated")
    val translated: Boolean = false,
    @field:SerializedName("unionOrWard")
    val unionOrWard: String = "",
    @field:SerializedName("upozila")
    val upozila: String = "",
    @field:SerializedName("villageOrRoad")
    val villageOrRoad: String = "",
    @field:SerializedName("wardForUnionCouncil")
    val wardForUnionCouncil: String = ""
) : Parcelable
