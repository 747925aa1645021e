/*
 * Holds one set of social-media links tied to a dalbeRenId. Gson maps it to and from JSON, and it
 * is Parcelable so Android can pass it between components. The Parcel constructor reads back
 * exactly what writeToParcel writes, in the same order: two ints, then five strings. The framework
 * finds the CREATOR companion field to run that constructor.
 */
package app.dalberen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialMedia (
    @SerializedName("socialMediaLinkId")
    private var socialMediaLinkId: Int = 0,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,
    @SerializedName("fbProfileUrl")
    var fbProfileUrl: String = "",
    @SerializedName("fbPageUrl")
    var fbPageUrl: String = "",
    @SerializedName("youtubeUrl")
    var youtubeUrl: String = "",
    @SerializedName("linkedInUrl")
    var linkedInUrl: String = "",
    @SerializedName("instagramUrl")
    var instagramUrl: String = ""
): Parcelable{
    /**
     * Swapping any two reads would shift every later field. The !! holds for parcels from
     * writeToParcel, which never writes a null string because every field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(socialMediaLinkId)
        out.writeInt(dalbeRenId)
        out.writeString(fbProfileUrl)
        out.writeString(fbPageUrl)
        out.writeString(youtubeUrl)
        out.writeString(linkedInUrl)
        out.writeString(instagramUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sets the private id back to 0, its default. Outside code has no other way to change it.
     */
    fun resetSocialMediaLinkId(){
        socialMediaLinkId = 0
    }

    class SocialMediaCreator: Parcelable.Creator<SocialMedia> {
        override fun createFromParcel(parcel: Parcel): SocialMedia {
            return SocialMedia(parcel)
        }

        override fun newArray(size: Int): Array<SocialMedia?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR = SocialMediaCreator()
    }
}
