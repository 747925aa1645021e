// Stand-in for firebase-messaging's FirebaseMessagingService (firebase-common is not served).
// A plain Service: the host (or a test's service controller) calls onMessageReceived/onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    /** Called for each message delivered to the app. */
    open fun onMessageReceived(message: RemoteMessage) {}

    /** Called when the registration token changes. */
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
