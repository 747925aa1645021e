package app.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each annotation repeats its property name as a literal string, so renaming a property leaves
 * that string unchanged. The fields are non-null, so an empty string, not null, marks an absent
 * part.
 */
@Parcelize
data class PresentAddressBn(
    @field:b_2("additionalMouzaOrMoholla")
    val additionalMouzaOrMoholla: String = "",
    @field:b_2("additionalVillageOrRoad")
    val additionalVillageOrRoad: String = "",
    @field:b_2("addressLine")
    val addressLine: String = "",
    @field:b_2("city")
    val city: String = "",
    @field:b_2("district")
    val district: String = "",
    @field:b_2("division")
    val division: String = "",
    @field:b_2("houseNo")
    val houseNo: String = "",
    @field:b_2("mouzaOrMoholla")
    val mouzaOrMoholla: String = "",
    @field:b_2("postCode")
    val postCode: String = "",
    @field:b_2("postOffice")
    val postOffice: String = "",
    @field:b_2("region")
    val region: String = "",
    @field:b_2("rmo")
    val rmo: String = "",
    @field:b_2("translated")
    val translated: Boolean = false,
    @field:b_2("unionOrWard")
    val unionOrWard: String = "",
    @field:b_2("upozila")
    val upozila: String = "",
    @field:b_2("villageOrRoad")
    val villageOrRoad: String = "",
    @field:b_2("wardForUnionCouncil")
    val wardForUnionCouncil: String = ""
) : Parcelable
