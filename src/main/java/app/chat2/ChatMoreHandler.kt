/*
 * Handles one page of older history fetched by ChatScrollListener. On every success it clears
 * isMoreLoading and hides the spinner. Messages are appended at the tail, because the list runs
 * newest-first and each page holds messages older than the current last item.
 */
package app.chat2

import android.view.View
import app.chatdata.ChatHistoryData as ChatMessage
import logging.ErrorLogger
import com.google.firebase.firestore.QuerySnapshot

class ChatMoreHandler(private val chat: BookingFragment) :
    ((QuerySnapshot) -> Unit) {
    override operator fun invoke(querySnapshot: QuerySnapshot) {
        // Firebase fetch successful
        chat.isMoreLoading = false
        chat.binding?.loadingBar?.visibility = View.GONE
        if (!querySnapshot.isEmpty) {
            // Convert Firebase object to ChatMessage Data Model
            val chatHistoryList = querySnapshot.toObjects(
                ChatMessage::class.java
            )
            // Populate recycler view with Firestore data
            val oldSize: Int = chat.dataAdapter.items.size
            val newSize: Int = chatHistoryList.size
            chat.dataAdapter.items.addAll(chatHistoryList)
            // Example: 20 existing items plus 20 fetched gives notifyItemRangeInserted(20, 20),
            // which inserts positions 20 to 39 without rebinding earlier rows.
            chat.dataAdapter.notifyItemRangeInserted(oldSize, newSize)
            ErrorLogger.tag("chatDebug")
                .log("fetchMoreChatData chatHistoryList " + chatHistoryList)
        }
    }
}
