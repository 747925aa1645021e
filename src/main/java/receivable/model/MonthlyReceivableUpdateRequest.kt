/*
 * Request body for a monthly receivable update. Gson sends it with the serialized names, and it
 * can also be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: both strings, then the item count, then
 * the items, then userId, ledgerId and type. The numeric defaults and "M" apply whenever a caller
 * leaves those arguments out.
 */
package receivable.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import model.ReceivableOrderItem

class MonthlyReceivableUpdateRequest(
    @SerializedName("JDate")
    var transactionDate : String? = "",
    @SerializedName("JDescription")
    var transactionId : String? = "",
    @SerializedName("OrderCodes")
    var orderCodes : List<ReceivableOrderItem> = emptyList(),
    @SerializedName("UserId")
    var userId :Int = 3013,
    @SerializedName("LedgerId")
    var ledgerId: Int = 7048,
    @SerializedName("Type")
    var type:String = "M") : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionDate)
        parcel.writeString(transactionId)
        // The count is written before the items so that the reader knows how many
        // ReceivableOrderItem entries to read back.
        parcel.writeInt(orderCodes.size)
        for (orderCode in orderCodes) {
            // Each item writes its own fields inline; ReceivableOrderItem.CREATOR must read them
            // back in the same order, or every later field shifts.
            orderCode.writeToParcel(parcel, flags)
        }
        parcel.writeInt(userId)
        parcel.writeInt(ledgerId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        // 0 signals that no file descriptors are included in the parcel.
        return 0
    }

    override fun toString(): String {
        return "MonthlyReceivableUpdateRequest(transactionDate=$transactionDate, transactionId=$transactionId, " +
                "orderCodes=$orderCodes, userId=$userId, ledgerId=$ledgerId, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyReceivableUpdateRequest) return false

        if (transactionDate != other.transactionDate) return false
        if (transactionId != other.transactionId) return false
        if (orderCodes != other.orderCodes) return false
        if (userId != other.userId) return false
        if (ledgerId != other.ledgerId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionDate?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + orderCodes.hashCode()
        result = 31 * result + userId
        result = 31 * result + ledgerId
        result = 31 * result + type.hashCode()
        return result
    }


    companion object CREATOR : Parcelable.Creator<MonthlyReceivableUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): MonthlyReceivableUpdateRequest {
            val transactionDate = parcel.readString()
            val transactionId = parcel.readString()
            val orderCodeCount = parcel.readInt()
            // The capacity is the count read back; a negative count from a corrupt parcel would
            // throw IllegalArgumentException here.
            val orderCodes = ArrayList<ReceivableOrderItem>(orderCodeCount)
            for (i in 0 until orderCodeCount) {
                orderCodes.add(ReceivableOrderItem.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments left to right, so the two readInt calls yield userId and
            // then ledgerId, matching the write order.
            return MonthlyReceivableUpdateRequest(
                transactionDate,
                transactionId,
                orderCodes,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the given size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<MonthlyReceivableUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }


}
