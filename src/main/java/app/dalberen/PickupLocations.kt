/*
 * Holds one pickup location image record that Gson maps from JSON and that moves between
 * components as a Parcelable. Two ints and then one string are written and read in one fixed
 * order. CREATOR rebuilds instances through the Parcel constructor.
 */
package app.dalberen

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupLocations(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int = 0,
    @SerializedName("pickupLocationImageUrl")
    val pickupLocationImageUrl: String = "",
): Parcelable {
    /**
     * Reads id, dalbeRenId, then the URL, the order writeToParcel uses; a mismatch corrupts
     * every later field.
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
        parcel.writeString(pickupLocationImageUrl)
    }
    /**
     * Resets only id to 0; dalbeRenId is kept.
     */
    fun clearPickupLocationId(){
        id = 0
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupLocations> {
        override fun createFromParcel(parcel: Parcel): PickupLocations {
            return PickupLocations(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PickupLocations?> {
            return arrayOfNulls(size)
        }
    }
}
