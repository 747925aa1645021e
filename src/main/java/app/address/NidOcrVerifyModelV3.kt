/*
 * Carries one identity record received as JSON, holding Bangla and English variants of the names,
 * the occupation and two addresses, and lets it pass between Android components as a Parcelable.
 * Gson maps each JSON key named in @SerializedName onto a constructor property. writeToParcel
 * flattens the record field by field, and the Parcel constructor rebuilds it in the same order.
 * The four nested addresses have no class headers: each one writes its own fields inline, so the
 * reader must call the matching creator at that same position. Any change to field order, type or
 * count must be made the same way in both directions.
 */
package app.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so on the JVM Kotlin also emits a no-argument constructor. When a
 * JSON object is only partly filled, the fields it lacks keep their defaults: empty strings, zero
 * or empty address objects.
 */
data class NidOcrVerifyModelV3(

    @SerializedName("bloodGroup")
    val bloodGroup: String = "",

    @SerializedName("cacheId")
    val cacheId: Int = 0,

    @SerializedName("createdAt")
    val createdAt: String = "",

    @SerializedName("dateOfBirth")
    val dateOfBirth: String = "",

    @SerializedName("fatherNameBn")
    val fatherNameBn: String = "",

    @SerializedName("fatherNameEn")
    val fatherNameEn: String = "",

    @SerializedName("gender")
    val gender: String = "",

    @SerializedName("motherNameBn")
    val motherNameBn: String = "",

    @SerializedName("motherNameEn")
    val motherNameEn: String = "",

    @SerializedName("nameBn")
    val nameBn: String = "",

    @SerializedName("nameEn")
    val nameEn: String = "",

    @SerializedName("nid")
    val nid: String = "",

    @SerializedName("occupationBn")
    val occupationBn: String = "",

    @SerializedName("occupationEn")
    val occupationEn: String = "",

    @SerializedName("permanentAddressBn")
    val permanentAddressBn: PermanentAddressBn = PermanentAddressBn(),

    @SerializedName("permanentAddressEn")
    val permanentAddressEn: PermanentAddressEn = PermanentAddressEn(),

    @SerializedName("photoBase64")
    val photoBase64: String = "",

    @SerializedName("pin")
    val pin: String = "",

    @SerializedName("presentAddressBn")
    val presentAddressBn: PresentAddressBn = PresentAddressBn(),

    @SerializedName("presentAddressEn")
    val presentAddressEn: PresentAddressEn = PresentAddressEn(),

    @SerializedName("requestId")
    val requestId: Int = 0,

    @SerializedName("requestUserId")
    val requestUserId: Int = 0,

    @SerializedName("requestUserName")
    val requestUserName: String = "",

    @SerializedName("spouseNameBn")
    val spouseNameBn: String = "",

    @SerializedName("spouseNameEn")
    val spouseNameEn: String = "",

    ) : Parcelable {
    // Nested addresses are written inline by writeToParcel, so they are read back through their creators
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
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
        PermanentAddressBn.CREATOR.createFromParcel(parcel),
        parcelableCreator<PermanentAddressEn>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<PresentAddressBn>().createFromParcel(parcel),
        parcelableCreator<PresentAddressEn>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in exactly the order the Parcel constructor reads. Values are stored by position,
    // with no names or markers, so writing one slot out of order would misalign every read that
    // follows it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bloodGroup)
        out.writeInt(cacheId)
        out.writeString(createdAt)
        out.writeString(dateOfBirth)
        out.writeString(fatherNameBn)
        out.writeString(fatherNameEn)
        out.writeString(gender)
        out.writeString(motherNameBn)
        out.writeString(motherNameEn)
        out.writeString(nameBn)
        out.writeString(nameEn)
        out.writeString(nid)
        out.writeString(occupationBn)
        out.writeString(occupationEn)
        // Each nested address appends its fields straight into this same parcel, passing flags
        // through unchanged. The reader must therefore consume exactly that many slots before it
        // reaches photoBase64.
        permanentAddressBn.writeToParcel(out, flags)
        permanentAddressEn.writeToParcel(out, flags)
        out.writeString(photoBase64)
        out.writeString(pin)
        presentAddressBn.writeToParcel(out, flags)
        presentAddressEn.writeToParcel(out, flags)
        out.writeInt(requestId)
        out.writeInt(requestUserId)
        out.writeString(requestUserName)
        out.writeString(spouseNameBn)
        out.writeString(spouseNameEn)
    }

    // Named CREATOR so that Android and parcelableCreator can find it. createFromParcel hands the
    // parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<NidOcrVerifyModelV3>{

        override fun createFromParcel(parcel: Parcel): NidOcrVerifyModelV3 {
            return NidOcrVerifyModelV3(parcel)
        }

        /**
         * Returns an array of the requested size in which every slot is null until the caller
         * fills it.
         */
        override fun newArray(size: Int): Array<NidOcrVerifyModelV3?> {
            return arrayOfNulls(size)
        }
    }

}
