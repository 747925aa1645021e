/*
 * A Gson-mapped Parcelable record of two numeric ids, an ecommerceName and an ecommerceId.
 * writeToParcel and createFromParcel must keep the same order (Int, String, Int, Int), or the
 * values are read into the wrong fields.
 */
package ecommerce

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EcommercesWithDalbeRen(
    @SerializedName("ecommercesWithDalbeRenId")
    var ecommercesWithDalbeRenId: Int = 0,
    @SerializedName("ecommerceName")
    var ecommerceName: String = "",
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,
    @SerializedName("ecommerceId")
    var ecommerceId: Int = 0
): Parcelable {

    /** A platform of the general info step's list: its [id] and [name], asked about for [monthCount] months. */
    constructor(id: Int, name: String, monthCount: Int) : this(ecommerceId = id, ecommerceName = name)

    /**
     * Clears only ecommerceId; the other fields keep their values.
     */
    fun resetEcommerceId() {
        ecommerceId = 0
    }

    companion object CREATOR : Parcelable.Creator<EcommercesWithDalbeRen> {
        override fun createFromParcel(parcel: Parcel): EcommercesWithDalbeRen {
            // The argument order matches the primary constructor and the write order; the
            // secondary constructor, by contrast, leaves both other ids at 0.
            return EcommercesWithDalbeRen(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EcommercesWithDalbeRen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ecommercesWithDalbeRenId)
        out.writeString(ecommerceName)
        out.writeInt(dalbeRenId)
        out.writeInt(ecommerceId)
    }
}
