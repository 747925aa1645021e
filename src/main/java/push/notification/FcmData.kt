package push.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A push notification as FCM delivers it (filled by Gson from the data map) and as the Room table
 * notification_table stores it. A uid of 0 marks a row not yet stored.
 */
@Parcelize
@Entity(tableName = "notification_table")
data class FcmData(
    @SerializedName("notificationType")
    var notificationType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("bigText")
    var bigText: String? = null,
    @SerializedName("productImage")
    var productImage: String? = null,
    @SerializedName("status")
    var status: String? = null
) : Parcelable {
    @IgnoredOnParcel
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0

    @IgnoredOnParcel
    @JvmField
    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    var createdAt: String? = null

    /** The stored row's id, under the name the notification list reads it by. */
    val notificationUid: Int get() = uid
}
