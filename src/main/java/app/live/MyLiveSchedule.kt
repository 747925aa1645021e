/*
 * Describes one live session schedule that Gson reads from JSON and that Android components pass
 * as a Parcelable. Properties are private and only some have getters, so outside code can read
 * just the cover photo, times, id, date, status, title, price and order count. writeToParcel and
 * the creator's createFromParcel must stay in step, because each field is written and read in
 * constructor order. The nested LiveChannelInfo is stored inline in the middle of that stream.
 */
package app.live

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyLiveSchedule(@SerializedName("Id") private val id: Int = 0, @SerializedName("LiveDate") private val liveDate: String? = "", @SerializedName("FromTime") private val fromTime: String? = "", @SerializedName("ToTime") private val toTime: String? = "", @SerializedName("ScheduleId") private val scheduleId: Int = 0, @SerializedName("LiveTitle") private val liveTitle: String? = "", @SerializedName("CoverPhoto") private val coverPhoto: String? = "", @SerializedName("LiveChannelName") private val liveChannelName: String? = "", @SerializedName("SuggestedPrice") private val suggestedPrice: String? = "", @SerializedName("LiveChannelUrl") private val liveChannelUrl: LiveChannelInfo = LiveChannelInfo(), @SerializedName("PaymentMode") private val paymentMode: String? = "", @SerializedName("Facebook") private val facebook: Boolean = false, @SerializedName("FacebookUrl") private val facebookUrl: String? = "", @SerializedName("FacebookStream") private val facebookStream: String? = "", @SerializedName("Youtube") private val youtube: Boolean = false, @SerializedName("YoutubeUrl") private val youtubeUrl: String? = "", @SerializedName("YoutubeStream") private val youtubeStream: String? = "", @SerializedName("LiveStatus") private val liveStatus: String? = "", @SerializedName("TotalCount") private val totalCount: Int = 0, @SerializedName("TotalOrderCount") private val totalOrderCount: Int = 0) : Parcelable {
    fun getCoverPhoto() = coverPhoto

    fun getFromTime() = fromTime

    fun getId() = id

    fun getLiveDate() = liveDate

    fun getLiveStatus() = liveStatus

    fun getLiveTitle() = liveTitle

    fun getSuggestedPrice() = suggestedPrice

    fun getToTime() = toTime

    fun getTotalOrderCount() = totalOrderCount

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(liveDate)
        out.writeString(fromTime)
        out.writeString(toTime)
        out.writeInt(scheduleId)
        out.writeString(liveTitle)
        out.writeString(coverPhoto)
        out.writeString(liveChannelName)
        out.writeString(suggestedPrice)
        // The channel info is written inline with no null marker, so the reader must take it at
        // exactly this position through LiveChannelInfo.CREATOR, and the non-null field type lets
        // it skip a marker.
        liveChannelUrl.writeToParcel(out, flags)
        out.writeString(paymentMode)
        // Booleans go out as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        out.writeInt(if (facebook) 1 else 0)
        out.writeString(facebookUrl)
        out.writeString(facebookStream)
        out.writeInt(if (youtube) 1 else 0)
        out.writeString(youtubeUrl)
        out.writeString(youtubeStream)
        out.writeString(liveStatus)
        out.writeInt(totalCount)
        out.writeInt(totalOrderCount)
    }

    /**
     * Rebuilds a schedule by passing each read straight into the constructor in parameter order,
     * which must match the write sequence above. Adding a field means changing both places at the
     * same position.
     */
    class MyLiveScheduleCreator : Parcelable.Creator<MyLiveSchedule> {
        override fun createFromParcel(parcel: Parcel) =
                MyLiveSchedule(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), LiveChannelInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<MyLiveSchedule?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLiveSchedule> = MyLiveScheduleCreator()
    }
}
