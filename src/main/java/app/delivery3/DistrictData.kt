/*
 * Represents one district or area, filled by Gson from its keys and passed between Android
 * components as a Parcelable. A parcel carries no names, so writeToParcel and
 * DistrictDataCreator.createFromParcel must move the fourteen properties in the same order.
 * Adding, removing or reordering a property therefore means changing both. equals, hashCode and
 * toString cover the same fourteen properties, so value equality includes uid, which has no
 * @SerializedName.
 */
package app.delivery3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The primary constructor takes every property. Gson instead builds the object through the no-arg
 * constructor below and then sets the fields by reflection, these vals included.
 */
class DistrictData(
        @JvmField var uid: Int,
        @SerializedName("districtId")
        val districtId: Int,
        @SerializedName("district") val district: String?,
        @SerializedName("districtBng") val districtBng: String?,
        @SerializedName("areaType") val areaType: Int,
        @SerializedName("parentId") val parentId: Int,
        @SerializedName("postalCode") val postalCode: String?,
        @SerializedName("isCity") val isCity: Boolean,
        @SerializedName("isActive") val isActive: Boolean,
        @SerializedName("isActiveForCorona") val isActiveForCorona: Boolean,
        @SerializedName("isPickupLocation") val isPickupLocation: Boolean,
        @SerializedName("districtPriority") val districtPriority: Int,
        @SerializedName("nextDayAlertMessage") val nextDayAlertMessage: String?,
        @SerializedName("isDistrictOpenBox") val isDistrictOpenBox: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<DistrictData> = DistrictDataCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // The write order is uid, districtId, district, districtBng, areaType, parentId,
        // postalCode, four flags, districtPriority, nextDayAlertMessage, then isDistrictOpenBox.
        // createFromParcel reads in exactly this order.
        out.writeInt(uid)
        out.writeInt(districtId)
        out.writeString(district)
        out.writeString(districtBng)
        out.writeInt(areaType)
        out.writeInt(parentId)
        out.writeString(postalCode)
        // Booleans travel as ints, 1 for true and 0 for false. They are read back with != 0, so
        // any nonzero int restores true.
        out.writeInt((if (isCity) 1 else 0))
        out.writeInt((if (isActive) 1 else 0))
        out.writeInt((if (isActiveForCorona) 1 else 0))
        out.writeInt((if (isPickupLocation) 1 else 0))
        out.writeInt(districtPriority)
        out.writeString(nextDayAlertMessage)
        out.writeInt((if (isDistrictOpenBox) 1 else 0))
    }

    override fun equals(other: Any?) : Boolean {

        // Compares all fourteen properties one by one and stops at the first difference. Strings
        // use Kotlin ==, so two nulls count as equal.
        if (this === other) return true
        if (other !is DistrictData) return false

        if ((uid != other.uid)) return false
        if ((districtId != other.districtId)) return false
        if ((district != other.district)) return false
        if ((districtBng != other.districtBng)) return false
        if ((areaType != other.areaType)) return false
        if ((parentId != other.parentId)) return false
        if ((postalCode != other.postalCode)) return false
        if ((isCity != other.isCity)) return false
        if ((isActive != other.isActive)) return false
        if ((isActiveForCorona != other.isActiveForCorona)) return false
        if ((isPickupLocation != other.isPickupLocation)) return false
        if ((districtPriority != other.districtPriority)) return false
        if ((nextDayAlertMessage != other.nextDayAlertMessage)) return false
        return isDistrictOpenBox == other.isDistrictOpenBox
    }

/**
 * This no-arg constructor supplies blank defaults of zeros, empty strings and false. Gson uses a
 * no-arg constructor when one exists, so keys missing from the JSON keep these values.
 */
constructor() : this(0, 0, "", "", 0, 0, "", false, false, false, false, 0, "", false)

    override fun hashCode() : Int {
        // Folds the same fourteen properties as equals with multiplier 31, counting null strings
        // as 0 and flags as 1 or 0. For uid 1 and districtId 2, this first step gives 1 * 31 + 2 =
        // 33.
        var result: Int = uid * 31 + districtId
        result = result * 31 + (district?.hashCode() ?: 0)
        result = result * 31 + (districtBng?.hashCode() ?: 0)
        result = result * 31 + areaType
        result = result * 31 + parentId
        result = result * 31 + (postalCode?.hashCode() ?: 0)
        result = result * 31 + (if (isCity) 1 else 0)
        result = result * 31 + (if (isActive) 1 else 0)
        result = result * 31 + (if (isActiveForCorona) 1 else 0)
        result = result * 31 + (if (isPickupLocation) 1 else 0)
        result = result * 31 + districtPriority
        result = result * 31 + (nextDayAlertMessage?.hashCode() ?: 0)
        result = result * 31 + (if (isDistrictOpenBox) 1 else 0)
        return result
    }

    override fun toString() : String {
        return """DistrictData(uid=${this.uid}, districtId=${this.districtId}, district=${this.district}, districtBng=${this.districtBng}, areaType=${this.areaType}, parentId=${this.parentId}, postalCode=${this.postalCode}, isCity=${this.isCity}, isActive=${this.isActive}, isActiveForCorona=${this.isActiveForCorona}, isPickupLocation=${this.isPickupLocation}, districtPriority=${this.districtPriority}, nextDayAlertMessage=${this.nextDayAlertMessage}, isDistrictOpenBox=${this.isDistrictOpenBox})"""
    }

    override fun describeContents() : Int {
        // Returning 0 marks that the parcel holds no file descriptors.
        return 0
    }

    class DistrictDataCreator : Parcelable.Creator<DistrictData> {

        override fun createFromParcel(parcel: Parcel) : DistrictData {
            // The arguments follow the constructor's parameter order, which is the same order
            // writeToParcel used, so each read lands on the property it was written from.
            return DistrictData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) : Array<DistrictData?> {
            // Returns an array of nulls of the requested size for the Parcel code to fill.
            return arrayOfNulls(size)
        }
    }

    /** The id the address step's observers match a kept choice with: [districtId]. */
    fun getId(): Int = districtId

    /** The name the address step's observers list: [district]. */
    fun getName(): String? = district

    /** The location level the address step's thana observers keep (3): [areaType]. */
    fun getLocationType(): Int = areaType
}
