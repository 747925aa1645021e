/*
 * Models a voter record decoded from JSON by Gson. It holds the voter's name, parents' and
 * spouse's names, both addresses, national ids, a photo string and a nested FaceMatchResult. The
 * En variants and both addresses are typed String? and may be null even though they default to
 * empty, so readers must handle null for those fields.
 */
package app.dalberen

import com.google.gson.annotations.SerializedName

/**
 * Only photo is a var, so it is the one field that can be replaced after construction.
 */
data class Voter (
    @SerializedName("dob")
    val dob: String = "",
    @SerializedName("faceMatchResult")
    val faceMatchResult: FaceMatchResult = FaceMatchResult(),
    @SerializedName("father")
    val father: String = "",
    @SerializedName("fatherEn")
    val fatherEn: String? = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("mother")
    val mother: String = "",
    @SerializedName("motherEn")
    val motherEn: String? = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nameEn")
    val nameEn: String? = "",
    @SerializedName("nationalId")
    val nationalId: String = "",
    @SerializedName("oldNationalId")
    val oldNationalId: String = "",
    @SerializedName("permanentAddress")
    val permanentAddress: String? = "",
    @SerializedName("permanentAddressEn")
    val permanentAddressEn: String? = "",
    @SerializedName("photo")
    var photo: String = "",
    @SerializedName("presentAddress")
    val presentAddress: String? = "",
    @SerializedName("presentAddressEn")
    val presentAddressEn: String? = "",
    @SerializedName("profession")
    val profession: String = "",
    @SerializedName("spouse")
    val spouse: String = "",
    @SerializedName("spouseEn")
    val spouseEn: String? = ""
)
