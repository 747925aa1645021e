/*
 * Checks that a push handled by the messaging service is stored in the notification store. The
 * push is then listed on the notification tab of the chat and notification screen, opens a preview
 * when tapped, and is removed from both the store and the list by its delete button. The stored
 * titles are read through the repository from Koin, and the screen's list is looked up through the
 * nested fragment managers on each poll.
 */
package com.bd.deliverytiger.app.j1

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatAndNotificationFragment
import app.notification.NotificationFragment
import app.repository.AppRepository
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.fcm.FCMService
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.bd.deliverytiger.app.ui.notification.NotificationPreviewFragment
import com.bd.deliverytiger.app.support.AppTestSupport
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification list: the pushes kept in the Room store, shown and deleted. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    /**
     * The server is set up once for the whole class.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Takes the first emission of the repository's observeAll flow, drops null entries and maps
     * them to titles. A null flow or null list gives an empty list.
     */
    private fun storedTitles(): List<String?> = runBlocking {
        GlobalContext.get().get<AppRepository>().notificationApi.observeAll()?.first()?.filterNotNull()?.map { it.title } ?: emptyList()
    }

    @Test
    fun aReceivedPushIsListedAndDeleted() {
        val home = AppTestSupport.signInToHome()
        // A data-only push of notificationType "1" is passed straight to the service's handler.
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app").setData(mapOf("notificationType" to "1", "title" to "Eid offer", "body" to "Half charge")).build()
        )
        assertTrue(AppTestSupport.idleUntil { storedTitles() == listOf("Eid offer") })

        // The toolbar's notification icon opens the chat and notification screen; its second tab.
        home.notificationIV.performClick()
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The tab at index 1 is the notification list.
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The tabs' pages live in the chat and notification screen's own fragment manager.
        val list = {
            screen.supportFragmentManager.findFragmentByTag(ChatAndNotificationFragment.TAG)?.childFragmentManager?.fragments
                ?.filterIsInstance<NotificationFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        }
        // The fragment and its list appear asynchronously, so the lookup is polled until a first
        // row exists.
        assertTrue(AppTestSupport.idleUntil { list()?.getChildAt(0) != null })
        val row = list()!!.getChildAt(0)
        assertEquals("Eid offer", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Half charge", row.findViewById<TextView>(R.id.body).text.toString())

        // A row's tap puts its preview over the list.
        row.performClick()
        // The preview is placed in the screen's container, over the list.
        assertTrue(AppTestSupport.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.container) is NotificationPreviewFragment })

        row.findViewById<android.view.View>(R.id.deleteBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { storedTitles().isEmpty() })
        // The list's adapter is empty as well, not just the store.
        assertEquals(0, list()!!.adapter!!.itemCount)
    }
}
