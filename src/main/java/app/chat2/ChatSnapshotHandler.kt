/*
 * Handles the initial history snapshot. It hides the spinner and shows titleView only when there
 * are no messages. Otherwise it replaces the adapter's list with the snapshot and redraws it. It
 * then listens on the newest message (descending date, limit 1) through chat.chatSnapshotListener
 * and keeps the registration in lastDocumentSnapshot.
 */
package app.chat2

import android.view.View
import app.chatdata.ChatHistoryData as ChatMessage
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

class ChatSnapshotHandler(private val chat: BookingFragment) :
    ((QuerySnapshot) -> Unit) {
    override operator fun invoke(querySnapshot: QuerySnapshot) {
        // Firebase fetch successful
        chat.binding?.loadingBar?.visibility = View.GONE
        if (querySnapshot.isEmpty) {
            // Empty chat
            chat.binding?.titleView?.visibility = View.VISIBLE
        } else {
            // Data fetched successfully
            chat.binding?.titleView?.visibility = View.GONE
            // Convert Firebase object to ChatMessage Data Model
            val chatHistoryList = querySnapshot.toObjects(
                ChatMessage::class.java
            )
            // Populate recycler view with Firestore data
            chat.dataAdapter.items.clear()
            // Clearing first makes this a replace rather than an append, so rerunning the handler
            // leaves no duplicate rows.
            chat.dataAdapter.items.addAll(chatHistoryList)
            chat.dataAdapter.notifyDataSetChanged()
            // The listener is registered only when history exists, so an empty chat gets none from
            // this handler.
            chat.lastDocumentSnapshot = chat.historyCollection.orderBy("date", Query.Direction.DESCENDING).limit(1)
                .addSnapshotListener(chat.chatSnapshotListener)
        }
    }
}
