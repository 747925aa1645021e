/*
 * Carries a channel id and input string that Gson can read from JSON and that Android components
 * can pass as a Parcelable, which writes and reads both fields in one fixed order.
 */
package app.live

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveChannelInfo(@SerializedName("Id") private val id: Int = 0, @SerializedName("Input") private val input: String? = "") : Parcelable {
    class LiveChannelInfoCreator : Parcelable.Creator<LiveChannelInfo> {
        /**
         * Reads the int first and then the string, matching the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = LiveChannelInfo(parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<LiveChannelInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(input)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveChannelInfo> = LiveChannelInfoCreator()
    }
}
