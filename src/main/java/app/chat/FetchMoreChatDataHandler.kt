/*
 * Handles a Firestore snapshot of further messages. It clears isLoading, applies setVisibility(8)
 * to the footer, and then prepends the reversed messages at the top of the adapter list without
 * calling onChatDataLoaded.
 */
package app.chat

import android.view.View
import app.chat.model.ChatMessage
import java.util.Collections
import timber.log.Timber
import kotlin.jvm.internal.Lambda
import com.google.firebase.firestore.QuerySnapshot

class FetchMoreChatDataHandler(
    val chatFragment: ChatFragment
) : Lambda<Unit>(1), (QuerySnapshot) -> Unit {
    override fun invoke(args: QuerySnapshot) {
        // This is cleared before the empty check, so it is reset even when nothing arrives.
        chatFragment.isLoading = false

        var footerView: View? = null
        val binding = chatFragment.binding
        if (binding != null) {
            footerView = binding.footerView
        }

        if (footerView != null) {
            footerView.setVisibility(8)
        }

        if (args.isEmpty()) {
            return
        }

        val chatList: MutableList<ChatMessage> =
            args.toObjects(ChatMessage::class.java)

        Collections.reverse(chatList)

        val adapter: ChatAdapter = chatFragment.dataAdapter
        val size: Int = chatList.size
        adapter.messages.addAll(0, chatList)
        // With 3 new and 10 existing messages, positions 0 to 2 are inserted and the old rows
        // shift to positions 3 to 12.
        adapter.notifyItemRangeInserted(0, size)

        Timber.tag("chatDebug").d("fetchMoreChatData chatList $chatList")
    }
}
