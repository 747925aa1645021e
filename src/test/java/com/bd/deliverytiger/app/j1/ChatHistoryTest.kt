/*
 * Checks the chat history tab: conversations written to the merchant's history collection appear
 * as rows, and a newer conversation goes to the top. The test writes history documents the way the
 * other party's app would, opens the chat screen from home's notification icon, and polls the
 * visible row titles.
 */
package com.bd.deliverytiger.app.j1

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chatdata.ChatHistoryData
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

/** The chat history tab: the merchant's conversations from the chat backend, newest on top. */
@RunWith(RobolectricTestRunner::class)
class ChatHistoryTest : StandInTest() {

    /** Without the seed's conversation (ChatTest's emptying). */
    @Before
    fun emptyChatBackend() = ChatTest().emptyChatBackend()

    @Test
    fun conversationsAreListedAndANewOneComesToTheTop() {
        val home = AppTestSupport.signInToHome()
        // The chat backend holds the merchant's history, as the other party's app writes it.
        val history = FirebaseFirestore.getInstance().collection("chat").document(AppPrefs.userId.toString()).collection("history")
        // The last field is a millisecond timestamp string. The later timestamp of the second
        // entry decides the order.
        history.document("501").set(ChatHistoryData("501", "Rahim", "customer", null, "Is it shipped?", "1700000000000"))

        home.notificationIV.performClick()
        // The chat screen is built from the intent that the notification icon started.
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Reads the titles of the rows currently laid out, from top to bottom.
        val names = { screen.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } } }
        assertTrue(AppTestSupport.idleUntil { names() == listOf("Rahim") })

        // Its timestamp is 100000 ms later than Rahim's, so Karim has to come first.
        history.document("502").set(ChatHistoryData("502", "Karim", "customer", null, "Hello", "1700000100000"))
        assertTrue(AppTestSupport.idleUntil { names() == listOf("Karim", "Rahim") })
        // The top row shows the last message of the newest conversation.
        assertEquals("Hello", screen.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<TextView>(R.id.body).text.toString())
    }
}
