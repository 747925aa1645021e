/*
 * Sets the notification's createdAt to the current time formatted by dateFormat, then inserts it
 * through the repository.
 */
package app.ui.repay

import app.home.HomeViewModel
import push.notification.FcmData
import java.util.Date

internal suspend fun HomeViewModel.saveNotificationData(notificationData: FcmData) {
    val dateString = dateFormat.format(Date().time);
    notificationData.createdAt = dateString;
    repository.insert(notificationData);
}
