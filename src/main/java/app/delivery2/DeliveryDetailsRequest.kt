/*
 * Holds a date range, merchant id and type for a delivery details query. Gson serializes it under
 * capitalized keys, and it can also pass between Android components as a Parcelable. writeToParcel
 * and CREATOR must agree, because the parcel is a flat sequence with no field names and is read
 * back in the order it was written.
 */
package app.delivery2

import android.os.Parcel
import android.os.Parcelable

class DeliveryDetailsRequest(
    @com.google.gson.annotations.SerializedName("FromDate")
    private var fromDate: String = "",
    @com.google.gson.annotations.SerializedName("ToDate")
    private var toDate: String = "",
    @com.google.gson.annotations.SerializedName("MerchantId")
    private var merchantId: Int = 0,
    @com.google.gson.annotations.SerializedName("Type")
    private var type: String = ""
) : Parcelable {

    fun getType(): String {
        return type
    }

    override fun toString(): String {
        return "DeliveryDetailsRequest(fromDate=$fromDate, toDate=$toDate, merchantId=$merchantId, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDetailsRequest) return false

        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (merchantId != other.merchantId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromDate.hashCode()
        result = 31 * result + toDate.hashCode()
        result = 31 * result + merchantId
        result = 31 * result + type.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. The four fields are written in constructor order so that createFromParcel
     * can pass them back to the constructor by position. Moving one write without moving the
     * matching read shifts every later value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromDate)
        out.writeString(toDate)
        out.writeInt(merchantId)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDetailsRequest> = object :
                Parcelable.Creator<DeliveryDetailsRequest> {
            override fun createFromParcel(parcel: Parcel): DeliveryDetailsRequest {
                // Each !! turns a null string into a NullPointerException. Parcels written by
                // writeToParcel carry only non-null strings because the fields are declared
                // non-null.
                return DeliveryDetailsRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeliveryDetailsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
