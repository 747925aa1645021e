/*
 * Receives push messages, turns each into a stored record and a system notification, and keeps the
 * latest registration token. onMessageReceived merges the notification and data payloads, with
 * data values winning, and converts the data map into an FcmData through Gson. It stores that
 * record on a background coroutine with a timestamp, creates the channels on Android O and later,
 * then picks a layout by the notificationType string. Most types post at once, while image types
 * post only from Glide callbacks once the image loads or fails. Every post reuses the single
 * notificationId, so a newer notification replaces the one shown before.
 */
package com.bd.deliverytiger.app.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import logging.ErrorLogger
import push.notification.FcmData
import prefs.AppPrefs
import app.repository.AppRepository

/**
 * Runs as the app's messaging service, so the system calls onMessageReceived for incoming messages
 * and onNewToken when the registration token changes.
 */
class FCMService : FirebaseMessagingService() {

    /**
     * Turns the data map into a JSON tree and then into FcmData. JSON keys fill the FcmData fields
     * of the same name, and keys with no matching field are dropped.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    /**
     * Resolved lazily through Koin on first access, which happens inside the coroutine that stores
     * each message.
     */
    private val notificationStore by inject<AppRepository>()
    /**
     * Gives day-month-year with a 12-hour clock and an AM/PM marker. Locale.US keeps the digits
     * and the marker in English whatever the device language.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)

    /**
     * Fixed ID for every notify call in this class, so each new message overwrites the previous
     * notification instead of stacking beside it.
     */
    private val notificationId = 9720

    /**
     * Returns an unbuilt builder so callers can still add a style or a large icon before calling
     * build. Title and body are set here, and the channel ID decides how the notification behaves
     * on Android O and later.
     */
    private fun buildNotification(
            channelId: String,
            title: String,
            body: String,
            pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_tiger)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // On Android O and later the channel's sound, light and vibration settings take the place
        // of these defaults. PRIORITY_DEFAULT on the next line is likewise replaced by the channel
        // importance.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationBuilder.setContentIntent(pendingIntent)
        return notificationBuilder
    }

    /**
     * Builds the tap action that opens HomeActivity with the whole FcmData as the "data" extra. It
     * is used by the default builder and by types 4 and 6.
     */
    private fun createPendingIntent(fcmData: FcmData): PendingIntent {
        var intent = Intent(this, HomeActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context rather than from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("data", fcmData)
        // FLAG_IMMUTABLE only exists from API 23, hence the version gate; older devices get a
        // mutable PendingIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Runs for data messages in any app state, and for notification messages only while the app is
     * in the foreground. It runs off the main thread, which lets type 6 fetch an image
     * synchronously.
     */
    override fun onMessageReceived(p0: RemoteMessage) {
        super.onMessageReceived(p0)
        ErrorLogger.log("FCMServiceTag ${p0.data}")

        // Empty strings are the fallback for every field, so a message with neither payload still
        // yields a notification with blank text.
        var title = ""
        var body = ""
        var imageUrl: String = ""
        var notificationType = ""
        var bigText = ""

        // Values from the notification payload go in first, so the data payload below can override
        // them.
        p0.notification?.let {
            ErrorLogger.log("Message Notification Title: ${it.title}")
            ErrorLogger.log("Message Notification Body: ${it.body}")
            ErrorLogger.log("Message Notification Image: ${it.imageUrl}")
            title = it.title ?: ""
            body = it.body ?: ""
            imageUrl = it.imageUrl?.toString() ?: ""
        }

        // A data key replaces the notification value only when it is present. For example,
        // notification title "A" with data title "B" gives "B", while a data map without "title"
        // keeps "A". notificationType and bigText come only from data.
        if (p0.data.isNotEmpty()) {
            ErrorLogger.log("Message data payload: ${p0.data}")
            title = p0.data["title"] ?: title
            body = p0.data["body"] ?: body
            imageUrl = p0.data["imageUrl"] ?: imageUrl
            notificationType = p0.data["notificationType"] ?: ""
            bigText = p0.data["bigText"] ?: bigText
        }
        // The conversion runs even on an empty data map, in which case FcmData simply gets no
        // fields filled from it.
        val jsonObject = gson.toJsonTree(p0.data)
        val fcmData: FcmData = gson.fromJson(jsonObject, FcmData::class.java)

        // The insert is launched and not awaited, so storing the record runs in parallel with
        // building and posting the notification below. createdAt is stamped just before the record
        // is handed to the repository.
        CoroutineScope(Dispatchers.Default).launch {
            notificationStore.insert(
                    fcmData.apply {
                        createdAt = dateFormat.format(Date().time)
                    }
            )
        }
        // Fetched once and captured by every branch and Glide callback below.
        val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels must exist before posting on Android O and later. They are re-registered on
        // every message, and re-registering an existing ID does not change the importance or sound
        // the user already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationChannels: MutableList<NotificationChannel> = ArrayList()
            // Default channel, used by buildNotification callers and by every type that uses the
            // shared builder.
            notificationChannels.add(
                    NotificationChannel(
                            getString(R.string.default_notification_channel_id),
                            "Promotion",
                            NotificationManager.IMPORTANCE_DEFAULT
                    ).apply {
                        setDescription("Delivery Tiger offers and promotions")
                        setShowBadge(true)
                        enableLights(true)
                        lightColor = Color.GREEN
                        enableVibration(true)
                        setSound(uri, audioAttributes)
                    })
            // Chat channel, used only by the three chat types further down.
            notificationChannels.add(
                    NotificationChannel(
                            getString(R.string.notification_channel_chat),
                            getString(R.string.notification_channel_chat_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                    ).apply {
                        setDescription("Delivery Tiger merchant & retention manager chat")
                        setShowBadge(true)
                        enableLights(true)
                        lightColor = Color.GREEN
                        enableVibration(true)
                        setSound(uri, audioAttributes)
                    })
            // Channel used by types 4 and 5. IMPORTANCE_HIGH lets these custom layouts appear as
            // heads-up notifications.
            notificationChannels.add(
                    NotificationChannel(
                            getString(R.string.notification_channel_color),
                            "Colorful Notification",
                            NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        enableLights(true)
                        lightColor = Color.GREEN
                        enableVibration(true)
                        setSound(uri, audioAttributes)
                    })

            // Channel used by type 6. It shares the visible name of the previous channel but has
            // its own ID.
            notificationChannels.add(
                    NotificationChannel(
                            getString(R.string.notification_channel_color_image),
                            "Colorful Notification",
                            NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        enableLights(true)
                        lightColor = Color.GREEN
                        enableVibration(true)
                        setSound(uri, audioAttributes)
                    })
            mNotificationManager.createNotificationChannels(notificationChannels)
        }

        // Shared builder on the default channel with HomeActivity as its tap action. Types 0 to 3,
        // "DanaActivity" and the fallback branch post it; the other types build their own.
        val notificationBuilder =
                buildNotification(
                        getString(R.string.default_notification_channel_id),
                        title,
                        body,
                        createPendingIntent(fcmData)
                )
        // Picks the layout from the data payload's notificationType. Any value not listed,
        // including the empty string when data lacks it, goes to the else branch.
        when (notificationType) {
            "0" -> {
                mNotificationManager.notify(notificationId, notificationBuilder.build())
                return
            }
            "1" -> {
                // Shows the data payload's bigText when expanded, while the collapsed view keeps
                // body.
                val bigTextStyle = BigTextStyle()
                        .bigText(bigText)
                notificationBuilder.setStyle(bigTextStyle)
                mNotificationManager.notify(notificationId, notificationBuilder.build())
                return
            }
            "2" -> {
                // The notification is posted only from these callbacks, after the image arrives,
                // the load fails or the load is cleared. A failed load posts the plain notification.
                val target = object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        mNotificationManager.notify(notificationId, notificationBuilder.build())
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        val bigPictureStyle = BigPictureStyle()
                                .bigPicture(resource)
                        bigPictureStyle.build()
                        notificationBuilder.setStyle(bigPictureStyle)
                        mNotificationManager.notify(
                                notificationId,
                                notificationBuilder.build()
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        mNotificationManager.notify(
                                notificationId,
                                notificationBuilder.build()
                        )
                    }
                }
                // Loading with applicationContext ties the request to the application rather than
                // to an activity. The request is therefore not cancelled by a screen closing, and
                // the callbacks arrive on the main thread after this method has returned.
                Glide.with(
                        applicationContext
                )
                        .asBitmap()
                        .load(imageUrl)
                        .into(target)
                return
            }
            "3" -> {
                val target: CustomTarget<Bitmap> =
                        object : CustomTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                mNotificationManager.notify(notificationId, notificationBuilder.build())
                            }

                            override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                            ) {
                                // The loaded bitmap becomes the large icon, and the expanded text
                                // comes from bigText rather than from a picture.
                                notificationBuilder.setLargeIcon(resource)
                                val bigTextStyle =
                                        BigTextStyle().bigText(bigText)
                                notificationBuilder.setStyle(bigTextStyle)
                                mNotificationManager.notify(
                                        notificationId,
                                        notificationBuilder.build()
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                mNotificationManager.notify(
                                        notificationId,
                                        notificationBuilder.build()
                                )
                            }
                        }
                Glide.with(
                        applicationContext
                )
                        .asBitmap()
                        .load(imageUrl)
                        .into(target)
                return
            }
            "4" -> {
                // Holds the channel ID of the IMPORTANCE_HIGH channel, not a display name.
                val channelName = getString(R.string.notification_channel_color)
                var contentIntent = createPendingIntent(fcmData)
                // The same RemoteViews serves as both the collapsed and the expanded content, so
                // both states show one layout with the title, the body and a fixed drawable.
                val expandedView = RemoteViews(packageName, R.layout.item_view_custom_notification_color)
                expandedView.setTextViewText(R.id.title, title)
                expandedView.setTextViewText(R.id.body, body)
                expandedView.setImageViewResource(R.id.image, R.drawable.ic_tiger_yellow)
                val notificationCompat =
                        NotificationCompat.Builder(this, channelName)
                notificationCompat.setContent(expandedView)
                notificationCompat.setCustomBigContentView(expandedView)
                notificationCompat.setSmallIcon(R.drawable.ic_tiger_yellow)
                notificationCompat.setContentIntent(contentIntent)
                notificationCompat.setAutoCancel(true)
                mNotificationManager.notify(notificationId, notificationCompat.build())
            }
            "5" -> {
                // Builds its own intent rather than using createPendingIntent, because this one
                // also carries notificationType and clears the existing task before HomeActivity
                // starts.
                val channelName = getString(R.string.notification_channel_color)
                var intent = Intent(this, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("data", fcmData)
                intent.putExtra("notificationType", fcmData.notificationType)
                val contentIntent: PendingIntent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    contentIntent =
                            PendingIntent.getActivity(
                                    this,
                                    System.currentTimeMillis().toInt(),
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                } else {
                    contentIntent =
                            PendingIntent.getActivity(
                                    this,
                                    System.currentTimeMillis().toInt(),
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                            )
                }
                val expandedView =
                        RemoteViews(
                                packageName,
                                R.layout.item_view_custom_notification_payment
                        )
                expandedView.setTextViewText(R.id.title, title)
                expandedView.setTextViewText(R.id.body, body)
                expandedView.setImageViewResource(R.id.image, R.drawable.ic_tiger)
                // Only the payment button carries the PendingIntent; the builder below gets no
                // content intent, so a tap elsewhere on the notification only dismisses it through
                // auto-cancel.
                expandedView.setOnClickPendingIntent(R.id.paymentButton, contentIntent)
                val notificationCompat =
                        NotificationCompat.Builder(this, channelName)
                notificationCompat.setContent(expandedView)
                notificationCompat.setCustomBigContentView(expandedView)
                notificationCompat.setSmallIcon(R.drawable.ic_tiger)
                notificationCompat.setAutoCancel(true)
                mNotificationManager.notify(notificationId, notificationCompat.build())
            }
            "6" -> {
                // Type 6 uses separate collapsed and expanded layouts on its own channel.
                val channelName = getString(R.string.notification_channel_color_image)
                var contentIntent = createPendingIntent(fcmData)
                val smallView =
                        RemoteViews(
                                packageName,
                                R.layout.item_view_custom_notification_color_image_collapsed
                        )
                val expandedView =
                        RemoteViews(
                                packageName,
                                R.layout.item_view_custom_notification_color_image
                        )

                // The expanded image is fetched synchronously from this URL before the
                // notification is built. The Glide load further down never uses its bitmap; it
                // only delays notify until the same URL has loaded or failed.
                val url = runCatching { URL(imageUrl) }.getOrNull()

                smallView.setTextViewText(R.id.title, title)
                smallView.setTextViewText(R.id.body, body)
                smallView.setImageViewResource(R.id.image, R.drawable.ic_tiger)

                expandedView.setTextViewText(R.id.title, title)
                expandedView.setTextViewText(R.id.body, body)
                expandedView.setImageViewResource(R.id.image, R.drawable.ic_logo_1)
                // An empty or malformed imageUrl leaves url null, and the !! then throws inside
                // this try. That failure, like a network or decode error, is logged and leaves the
                // expanded layout without its picture while the notification still posts.
                try {
                    expandedView.setImageViewBitmap(
                            R.id.notificationImage,
                            BitmapFactory.decodeStream(url!!.openConnection().getInputStream())
                    )
                } catch (e: Exception) {
                    ErrorLogger.log("Notification image not loaded: ${e.message}")
                }
                val notificationCompat =
                        NotificationCompat.Builder(this, channelName)
                notificationCompat.apply {
                    setSmallIcon(R.drawable.ic_tiger)
                    setCustomContentView(smallView)
                    setCustomBigContentView(expandedView)
                    setContentIntent(contentIntent)
                    setAutoCancel(true)
                }
                // Each of the three callbacks posts the same built notification; the bitmap Glide
                // delivers is ignored.
                val target = object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        mNotificationManager.notify(notificationId, notificationCompat.build())
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        mNotificationManager.notify(
                                notificationId,
                                notificationCompat.build()
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        mNotificationManager.notify(
                                notificationId,
                                notificationCompat.build()
                        )
                    }
                }
                Glide.with(
                        applicationContext
                )
                        .asBitmap()
                        .load(imageUrl)
                        .into(target)

            }
            "dt-complain","dt-bondhu","dt-retention" -> {
                // Holds the chat channel ID. All three chat types open ChatActivity in a fresh
                // task with the record and its type as extras.
                val channelName = getString(R.string.notification_channel_chat)
                var intent = Intent(this, ChatActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("data", fcmData)
                intent.putExtra("notificationType", fcmData.notificationType)
                // Only the chat intent is added, so the stack holds just ChatActivity.
                val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addNextIntent(intent)
                // Uses the same time-based request code and version-gated flags as
                // createPendingIntent.
                val pendingIntent = stackBuilder.getPendingIntent(
                        System.currentTimeMillis().toInt(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
                val notificationCompat =
                        buildNotification(channelName, title, body, pendingIntent!!)
                mNotificationManager.notify(notificationId, notificationCompat.build())

            }
            "DanaActivity" -> {
                // Unlike type 1, this expands the body text itself rather than bigText.
                val bigTextStyle = BigTextStyle()
                bigTextStyle.bigText(body)
                notificationBuilder.setStyle(bigTextStyle)
                mNotificationManager.notify(notificationId, notificationBuilder.build())
                return
            }
            else -> {
                ErrorLogger.log("Notification message handle called")
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
                if (imageUrl.isNotEmpty()) {

                    // Limits the image request to 8000 ms; a timeout reaches onLoadFailed, which
                    // posts the notification without a picture.
                    val requestOptions = RequestOptions().timeout(8000)
                    val target: CustomTarget<Bitmap> =
                            object : CustomTarget<Bitmap>() {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    mNotificationManager.notify(notificationId, notificationBuilder.build())
                                }

                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                ) {
                                    // On success the same bitmap is used both as the large icon
                                    // and as the expanded picture.
                                    notificationBuilder.setLargeIcon(resource)
                                    val bigPictureStyle =
                                            BigPictureStyle()
                                                    .bigPicture(resource)
                                    bigPictureStyle.build()
                                    notificationBuilder.setStyle(bigPictureStyle)
                                    mNotificationManager.notify(
                                            notificationId,
                                            notificationBuilder.build()
                                    )
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    mNotificationManager.notify(
                                            notificationId,
                                            notificationBuilder.build()
                                    )
                                }
                            }
                    Glide.with(
                            applicationContext
                    )
                            .asBitmap()
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(target)
                } else {
                    // Without an image URL the plain notification posts at once, with no Glide
                    // request at all.
                    mNotificationManager.notify(
                            notificationId,
                            notificationBuilder.build()
                    )
                }
                return
            }
        }
    }

    /**
     * Saves each new registration token under "firebaseToken" so other code can read the latest
     * value from AppPrefs.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
        // The core-ktx edit extension applies changes asynchronously by default, so the write is
        // not finished when this method returns.
        AppPrefs.pref.edit {
            putString("firebaseToken", p0)
        }
    }
}
