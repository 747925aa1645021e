/*
 * Carries one order's code, amount and label, read from and written to JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: string, int, string.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One order paid by a service charge payment: its code, amount and payment label. */
data class ReceivableOrderItem(
    @SerializedName("OrderCode")
    var orderCode: String? = "",
    @SerializedName("Amount")
    var amount: Int = 0,
    @SerializedName("Description")
    var description: String? = ""
) : Parcelable {

    /**
     * The order here must match createFromParcel; a null code or description is written as null
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
        parcel.writeInt(amount)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceivableOrderItem> {
        override fun createFromParcel(parcel: Parcel): ReceivableOrderItem =
            ReceivableOrderItem(parcel.readString(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<ReceivableOrderItem?> = arrayOfNulls(size)
    }
}
