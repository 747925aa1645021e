package push.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A push message's data as kept in notification_table (NotificationDao) and passed to screens as
 * the intent extra "data". Gson fills it from the message's data map by these field names.
 */
@Entity(tableName = "notification_table")
class FcmData : Serializable {

    /** Row id; 0 marks a row not yet stored. */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0

    var notificationType: String? = null
    var title: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var bigText: String? = null
    var productImage: String? = null
    var status: String? = null

    /** Local time the message was received. */
    @JvmField
    @ColumnInfo(name = "created_at")
    var createdAt: String? = null
}
