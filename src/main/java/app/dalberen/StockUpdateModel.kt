/*
 * Stores one month's stock figures (purchase, sale and stockLeft) for a courier user. Gson maps it
 * to and from JSON, and it is Parcelable for passing between Android components. The three counts
 * are kept as given: nothing here derives stockLeft from purchase and sale.
 */
package app.dalberen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockUpdateModel (
    @SerializedName("courierUserId")
    private val courierUserId: Int = 0,
    @SerializedName("year")
    var year: String = "",
    @SerializedName("month")
    var month: String = "",
    @SerializedName("purchase")
    var purchase: Int = 0,
    @SerializedName("sale")
    var sale: Int = 0,
    @SerializedName("stockLeft")
    var stockLeft: Int = 0
): Parcelable {
    /**
     * Reads must mirror writeToParcel: an int, the year and month strings, then three ints.
     * Reading month before year would swap them without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(courierUserId)
        out.writeString(year)
        out.writeString(month)
        out.writeInt(purchase)
        out.writeInt(sale)
        out.writeInt(stockLeft)
    }

    override fun describeContents(): Int {
        return 0
    }

    class StockUpdateModelCreator: Parcelable.Creator<StockUpdateModel> {
        override fun createFromParcel(parcel: Parcel): StockUpdateModel {
            return StockUpdateModel(parcel)
        }

        override fun newArray(size: Int): Array<StockUpdateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR = StockUpdateModelCreator()
    }

}
