/*
 * Checks the chat screen against the Firestore-like backend. Opening a history row shows that
 * conversation's messages, and a sent text is stored in the room and updates the other party's
 * history. The screen loads older messages when scrolled to the top. Each test writes a history
 * entry and room messages, opens the screen from home's notification icon, and polls the lists.
 * The backend's shared document map is cleared by reflection before and after every test.
 */
package com.bd.deliverytiger.app.j1

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatAdapter
import app.chat.model.ChatMessage
import app.chatdata.ChatHistoryData
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

/** The chat screen: a history row opens the conversation, and a sent text reaches the chat backend. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : StandInTest() {

    /** The chat backend's stand-in lives as long as the test run: each test starts on an empty one and leaves it so. */
    @Before
    @After
    fun emptyChatBackend() {
        // Reaches the declared field documents on the FirebaseFirestore class. It is then cleared
        // on the shared instance, so no documents carry over between tests.
        val documents = FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
        (documents.get(FirebaseFirestore.getInstance()) as MutableMap<*, *>).clear()
    }

    @Test
    fun aHistoryRowOpensTheConversationAndATextIsSent() {
        val home = AppTestSupport.signInToHome()
        val me = AppPrefs.userId.toString()
        val chat = FirebaseFirestore.getInstance().collection("chat")
        chat.document(me).collection("history").document("601")
            .set(ChatHistoryData("601", "Selim", "customer", null, "Hi", "1700000000000"))
        // The room id is both user ids sorted as strings and joined with "_". For example, "12"
        // and "601" give "12_601", but "7" and "601" give "601_7", because the sort is lexical,
        // not numeric.
        val room = chat.document(listOf(me, "601").sorted().joinToString("_")).collection("messages")
        room.document("m1").set(ChatMessage("601", "Hi", 1700000000000L, "msg"))

        home.notificationIV.performClick()
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val history = { screen.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits for the single history row before tapping it.
        assertTrue(AppTestSupport.idleUntil { history().childCount == 1 })
        history().getChildAt(0).performClick()

        // The result is null until the conversation's list exists, so polling before the tap does
        // not fail.
        val texts = { screen.findViewById<RecyclerView>(R.id.chatRecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message).text.toString() } } }
        assertTrue(AppTestSupport.idleUntil { texts() == listOf("Hi") })

        screen.findViewById<EditText>(R.id.messageInput).setText("Is my parcel on its way?")
        screen.findViewById<android.view.View>(R.id.sendButton).performClick()
        assertTrue(AppTestSupport.idleUntil { texts() == listOf("Hi", "Is my parcel on its way?") })
        // Reads the room back ordered by date, to show that the sent text was stored after the
        // existing one.
        assertEquals(listOf("Hi", "Is my parcel on its way?"), room.orderBy("date").get().result.toObjects(ChatMessage::class.java).map { it.message })
        // Sending also writes the last message into the other party's history, under
        // chat/601/history/{me}.
        assertEquals("Is my parcel on its way?", chat.document("601").collection("history").document(me).get().result.toObject(ChatHistoryData::class.java)?.message)
    }

    @Test
    fun olderMessagesLoadWhenTheListIsScrolledUp() {
        val home = AppTestSupport.signInToHome()
        val me = AppPrefs.userId.toString()
        val chat = FirebaseFirestore.getInstance().collection("chat")
        chat.document(me).collection("history").document("602")
            .set(ChatHistoryData("602", "Rina", "customer", null, "m25", "1700000025000"))
        val room = chat.document(listOf(me, "602").sorted().joinToString("_")).collection("messages")
        (1..25).forEach { room.document("m$it").set(ChatMessage("602", "m$it", 1700000000000L + it * 1000, "msg")) }

        home.notificationIV.performClick()
        val screen = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(AppTestSupport.idleUntil { screen.findViewById<RecyclerView>(R.id.recyclerView).childCount == 1 })
        screen.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val list = { screen.findViewById<RecyclerView>(R.id.chatRecyclerView) }
        // Reads the adapter's messages and not the rows, because the list only lays out rows for
        // what is on screen.
        val messages = { (list()?.adapter as ChatAdapter?)?.messages?.map { it.message } }
        // The first load holds the latest 20 messages, m6 to m25.
        assertTrue(AppTestSupport.idleUntil { messages() == (6..25).map { "m$it" } })

        // A large upward scroll reaches the top of the list, which loads the older m1 to m5 in
        // front.
        list().scrollBy(0, -100_000)
        assertTrue(AppTestSupport.idleUntil { messages() == (1..25).map { "m$it" } })
    }
}
