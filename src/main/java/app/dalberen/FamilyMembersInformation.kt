/*
 * Holds one family member record that Gson maps from JSON and that moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the twelve fields in
 * the same declared order, and CREATOR rebuilds instances through that constructor. The three id
 * fields are var, so they can change after construction. clearFamilyMemberId resets only one of
 * them.
 */
package app.dalberen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FamilyMembersInformation (
    @SerializedName("age")
    val age: Int = 0,

    @SerializedName("courierUserId")
    var courierUserId: Int = 0,

    @SerializedName("education")
    val education: String = "",

    @SerializedName("familyMemberId")
    var familyMemberId: Int = 0,

    @SerializedName("familyMemberName")
    val familyMemberName: String = "",
    @SerializedName("isMarried")
    val isMarried: Boolean = false,

    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,

    @SerializedName("occupation")
    val occupation: String = "",

    @SerializedName("relation")
    val relation: String = "",

    @SerializedName("familyMemberNID")
    val familyMemberNID: String = "",

    @SerializedName("nidFrontImageLink")
    val nidFrontImageLink: String = "",

    @SerializedName("nidBackImageLink")
    val nidBackImageLink: String = ""

): Parcelable {
    /**
     * Reads fields in writeToParcel's order. isMarried comes back from an int, where any nonzero
     * value means true, and a null string throws at its !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(age)
        parcel.writeInt(courierUserId)
        parcel.writeString(education)
        parcel.writeInt(familyMemberId)
        parcel.writeString(familyMemberName)
        // Writes the Boolean as 1 or 0, so the constructor's readInt() != 0 restores it.
        parcel.writeInt(if (isMarried) 1 else 0)
        parcel.writeInt(dalbeRenId)
        parcel.writeString(occupation)
        parcel.writeString(relation)
        parcel.writeString(familyMemberNID)
        parcel.writeString(nidFrontImageLink)
        parcel.writeString(nidBackImageLink)
    }

    /**
     * Only familyMemberId is reset; courierUserId and dalbeRenId keep their values.
     */
    fun clearFamilyMemberId(){
        familyMemberId = 0
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FamilyMembersInformation> {
        override fun createFromParcel(parcel: Parcel): FamilyMembersInformation {
            return FamilyMembersInformation(parcel)
        }

        /**
         * Gives an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<FamilyMembersInformation?> {
            return arrayOfNulls(size)
        }
    }

    /** The member as the family member step lists it. */
    fun getMemberInfo(): FamilyMembersInformation = this
}
