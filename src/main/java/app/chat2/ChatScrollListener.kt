/*
 * Pages in older chat history while the user scrolls. When the first visible position drops below
 * 5 and no fetch is running, it sets isMoreLoading and shows the spinner. It then queries the 20
 * messages dated just before the adapter's last item. Success is forwarded on the main thread to
 * ChatMoreHandler, which clears the flag. Failure goes to ErrorHider.
 */
package app.chat2

import android.view.View
import app.chat.HistoryForwardingSuccessListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.Query

// Scroll Listener
class ChatScrollListener(private val chat: BookingFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < 0) {
            // Scrolling up
            recyclerView.layoutManager?.itemCount
            // The cast assumes a LinearLayoutManager; any other layout manager makes it throw
            // ClassCastException.
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // onScrolled fires many times per gesture, so this guard stops one scroll from
            // starting duplicate queries.
            if (chat.isMoreLoading.not()) {
                if (firstVisibleItemPosition < 5) {
                    chat.isMoreLoading = true
                    chat.binding?.loadingBar?.visibility = View.VISIBLE
                    // In this newest-first list the last item is the oldest loaded message, and
                    // its date becomes the startAfter cursor.
                    val earliestChatMessage = chat.dataAdapter.items.last()
                    // Example: with 20 items loaded, startAfter the 20th item's date and limit 20
                    // return the next 20 older messages.
                    val historyTask = chat.historyCollection.orderBy("date", Query.Direction.DESCENDING)
                        .startAfter(earliestChatMessage.date).limit(20)
                        .get()
                    historyTask.addOnSuccessListener(
                        TaskExecutors.MAIN_THREAD,
                        HistoryForwardingSuccessListener(ChatMoreHandler(chat), 2)
                    )
                    historyTask.addOnFailureListener(ErrorHider(chat, 1))
                }
            }
        }
    }
}
