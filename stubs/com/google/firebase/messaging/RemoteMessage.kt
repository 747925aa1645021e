// Stand-in for firebase-messaging's RemoteMessage (firebase-common is not served): the message's
// data map and its optional notification block, made with the real class's Builder members.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage private constructor(
    val data: Map<String, String>,
    val notification: Notification?
) {

    /** The display part of a message. */
    class Notification(val title: String?, val body: String?, val imageUrl: Uri?)

    class Builder(@Suppress("UNUSED_PARAMETER") to: String) {
        private val data = LinkedHashMap<String, String>()
        private var notification: Notification? = null

        fun addData(key: String, value: String) = apply { data[key] = value }

        fun setData(values: Map<String, String>) = apply { data.clear(); data.putAll(values) }

        /** Not in the real Builder (the server sets it); lets a host deliver a display message. */
        fun setNotification(title: String?, body: String?, imageUrl: Uri?) =
            apply { notification = Notification(title, body, imageUrl) }

        fun build() = RemoteMessage(LinkedHashMap(data), notification)
    }
}
