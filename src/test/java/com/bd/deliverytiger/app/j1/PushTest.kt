/*
 * Drives FCMService as Robolectric creates it, handing it RemoteMessage data maps straight through
 * onMessageReceived and onNewToken. Each test then reads back what the service leaves behind: the
 * notification in the shadow NotificationManager, the intent inside its content PendingIntent, the
 * FcmData rows in the Room store reached through the Koin AppRepository, or the firebaseToken in
 * the next login request that StandInServer records. Most tests sign in before pushing; the token
 * test opens LoginActivity first and signs in afterwards.
 */
package com.bd.deliverytiger.app.j1

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import com.bd.deliverytiger.app.fcm.FCMService
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.notification.FcmData
import app.repository.AppRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import standin.StandInServer

/** Push: FCMService as the host starts it turns a message into its notification and intent. */
@RunWith(RobolectricTestRunner::class)
class PushTest : StandInTest() {
    /** Hands [data] to the service and returns the notification it posts. */
    private fun push(vararg data: Pair<String, String>): android.app.Notification {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up by id 9720, so a notification posted under any other id is
        // not found here.
        return shadowOf(manager).getNotification(9720)
    }

    /** The pushes kept in the Room notification store. */
    private fun stored(): List<FcmData> = runBlocking {
        // first() takes the store's current list from the flow, and runBlocking holds the test
        // thread until it arrives; a null flow or list reads as empty, so callers see no rows
        // rather than a crash.
        GlobalContext.get().get<AppRepository>().notificationApi.observeAll()?.first()?.filterNotNull() ?: emptyList()
    }

    @Test
    fun offerPushOpensHomeWithItsData() {
        AppTestSupport.signIn()
        val notification = push("notificationType" to "1", "title" to "Eid offer", "body" to "Half charge", "bigText" to "Half charge all week")

        assertEquals("Eid offer", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // savedIntent is the intent the PendingIntent was built from; its FcmData extra "data"
        // carries the push's body over to HomeActivity.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals("Half charge", intent.getParcelableExtra<FcmData>("data")!!.body)
        // The row is waited for rather than read once, since the write may finish after
        // onMessageReceived returns.
        assertTrue(AppTestSupport.idleUntil { stored().any { it.title == "Eid offer" } })
    }

    /** A type 6 (picture) push whose picture is missing still posts its notification, with the title. */
    @Test
    fun aPicturePushWithoutItsPictureStillPostsTheNotification() {
        AppTestSupport.signIn()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("notificationType" to "6", "title" to "New offer", "body" to "See it")).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only the presence of the notification is checked, and it is waited for instead of read
        // straight after the call.
        assertTrue(AppTestSupport.idleUntil { shadowOf(manager).getNotification(9720) != null })
    }

    @Test
    fun chatPushOpensTheChatScreen() {
        AppTestSupport.signIn()
        val notification = push("notificationType" to "dt-complain", "title" to "Retention manager", "body" to "Hello")

        // The pending intent can hold a stack of intents; the last one is the screen opened on
        // top, ChatActivity here.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        assertEquals("dt-complain", intent.getStringExtra("notificationType"))
        // ChatActivity is built from that same intent before the store is checked for the chat
        // push's row.
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        assertTrue(AppTestSupport.idleUntil { stored().any { it.notificationType == "dt-complain" } })
    }

    @Test
    fun newTokenIsSentWithTheNextSignIn() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The token reaches the service before any sign-in, so the check below only passes if it
        // is kept until signIn() sends UserLogin.
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("token-42")
        AppTestSupport.signIn()

        val login = StandInServer.received().last { it.path == "api/Account/UserLogin" }.json().asJsonObject
        assertEquals("token-42", login["firebaseToken"].asString)
    }
}
