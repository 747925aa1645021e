package app.chat

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatMessage
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.Query

class ChatPaginationListener(
    private val chatFragment: ChatFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Runs only on upward scrolls, where dy is negative. isLoading stops a second page request
     * from starting while one is running. The fetch starts when the first visible item is within
     * five of the top.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy >= 0) return
        recyclerView.layoutManager?.itemCount
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        chatFragment.apply {
            // Loads the next page of older messages once the list is scrolled up near its top
            if (!isLoading && firstVisibleItemPosition < 5) {
                isLoading = true
                val binding = binding
                binding?.footerView?.visibility = View.VISIBLE
                val adapter = dataAdapter
                // The date of the first (oldest) adapter entry feeds the query. first() throws when
                // the adapter holds no messages.
                val model = adapter.messages.first() as ChatMessage
                val task = roomCollection.orderBy("date", Query.Direction.DESCENDING).startAfter(model.date).limit(20L)
                    .get()
                val fetchMoreChatData = FetchMoreChatDataHandler(this)
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { fetchMoreChatData(it) }
                task.addOnFailureListener(ChatLoadFailureListener(this))
            }
        }
    }

}
