package notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * The upload worker's notification: a NotificationCompat.Builder under the names the worker calls;
 * [notification] holds the small icon it sets.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    val notification = Notification()
    var priority: Int = NotificationCompat.PRIORITY_DEFAULT

    fun setTitle(title: CharSequence) { builder.setContentTitle(title) }
    fun setSubText(text: CharSequence) { builder.setSubText(text) }
    fun setText(text: CharSequence) { builder.setContentText(text) }
    fun setProgress(max: Int, indeterminate: Boolean) { builder.setProgress(max, 0, indeterminate) }

    /** Sets or clears the ongoing / alert-once flag. */
    fun setFlag(flag: Int, on: Boolean) {
        when (flag) {
            NotificationCompat.FLAG_ONGOING_EVENT -> builder.setOngoing(on)
            NotificationCompat.FLAG_ONLY_ALERT_ONCE -> builder.setOnlyAlertOnce(on)
        }
    }

    fun build(): Notification {
        builder.setSmallIcon(notification.icon)
        builder.priority = priority
        return builder.build()
    }
}
