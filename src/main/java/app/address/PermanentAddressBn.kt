/*
 * Holds one address split into administrative and street-level parts, plus a translated flag,
 * readable from JSON through Gson and passable through a Parcel. The Parcel constructor and
 * writeToParcel mirror each other over the same seventeen fields in declaration order.
 * NidOcrVerifyModelV3 relies on that exact layout when it embeds this address inline.
 */
package app.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * With all defaults this is an empty address: sixteen empty strings and translated set to false.
 */
data class PermanentAddressBn(
    @SerializedName("additionalMouzaOrMoholla")
    val additionalMouzaOrMoholla: String = "",

    @SerializedName("additionalVillageOrRoad")
    val additionalVillageOrRoad: String = "",

    @SerializedName("addressLine")
    val addressLine: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("district")
    val district: String = "",

    @SerializedName("division")
    val division: String = "",

    @SerializedName("houseNo")
    val houseNo: String = "",

    @SerializedName("mouzaOrMoholla")
    val mouzaOrMoholla: String = "",

    @SerializedName("postCode")
    val postCode: String = "",

    @SerializedName("postOffice")
    val postOffice: String = "",

    @SerializedName("region")
    val region: String = "",

    @SerializedName("rmo")
    val rmo: String = "",

    @SerializedName("translated")
    val translated: Boolean = false,

    @SerializedName("unionOrWard")
    val unionOrWard: String = "",

    @SerializedName("upozila")
    val upozila: String = "",

    @SerializedName("villageOrRoad")
    val villageOrRoad: String = "",

    @SerializedName("wardForUnionCouncil")
    val wardForUnionCouncil: String = ""
):Parcelable{
    /**
     * Reads the seventeen slots in declaration order. The thirteenth slot is an int that becomes
     * translated, and any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(additionalMouzaOrMoholla)
        out.writeString(additionalVillageOrRoad)
        out.writeString(addressLine)
        out.writeString(city)
        out.writeString(district)
        out.writeString(division)
        out.writeString(houseNo)
        out.writeString(mouzaOrMoholla)
        out.writeString(postCode)
        out.writeString(postOffice)
        out.writeString(region)
        out.writeString(rmo)
        // translated is stored as an int, with true written as 1 and false as 0, to match the != 0
        // test on read.
        out.writeInt(if (translated) 1 else 0)
        out.writeString(unionOrWard)
        out.writeString(upozila)
        out.writeString(villageOrRoad)
        out.writeString(wardForUnionCouncil)
    }

    /**
     * Lets NidOcrVerifyModelV3 rebuild this address from the middle of its own parcel by calling
     * CREATOR.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<PermanentAddressBn>{
        override fun createFromParcel(parcel: Parcel): PermanentAddressBn {
            return PermanentAddressBn(parcel)
        }

        override fun newArray(size: Int): Array<PermanentAddressBn?> {
            return arrayOfNulls(size)
        }
    }
}
