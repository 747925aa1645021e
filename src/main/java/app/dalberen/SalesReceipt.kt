/*
 * Holds one sales receipt image record from JSON, which also moves between components as a
 * Parcelable through CREATOR and the Parcel constructor. Unlike in PickupLocations, only id is var
 * here, and dalbeRenId is fixed at construction.
 */
package app.dalberen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesReceipt(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("dalbeRenId")
    val dalbeRenId: Int = 0,
    @SerializedName("pSalesRecieptImageUrl")
    val pSalesRecieptImageUrl: String = "",
): Parcelable {
    /**
     * Read order mirrors writeToParcel: id, dalbeRenId, then the URL.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(dalbeRenId)
        parcel.writeString(pSalesRecieptImageUrl)
    }

    /**
     * Clears id in place. The data class compares by id as well, so an object equal to this one
     * before the call no longer equals it afterwards.
     */
    fun clearSalesReceiptId(){
        id = 0
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesReceipt> {
        override fun createFromParcel(parcel: Parcel): SalesReceipt {
            return SalesReceipt(parcel)
        }

        override fun newArray(size: Int): Array<SalesReceipt?> {
            return arrayOfNulls(size)
        }
    }
}
