/*
 * Handles a Firestore query snapshot that loads the whole chat. It applies setVisibility(8) to the
 * footer view when the binding exists, replaces all adapter messages with the snapshot's
 * ChatMessage objects in reversed order, and then calls onChatDataLoaded. An empty snapshot skips
 * the replacement and leaves the earlier messages in place.
 */
package app.chat

import android.view.View
import app.chat.model.ChatMessage
import java.util.Collections
import timber.log.Timber
import kotlin.jvm.internal.Lambda
import com.google.firebase.firestore.QuerySnapshot

class FetchChatDataHandler(
    val chatFragment: ChatFragment
) : Lambda<Unit>(1), (QuerySnapshot) -> Unit {
    override fun invoke(args: QuerySnapshot) {
        var footerView: View? = null
        val binding = chatFragment.binding
        if (binding != null) {
            footerView = binding.footerView
        }

        if (footerView != null) {
            footerView.setVisibility(8)
        }

        if (args.isEmpty()) {
            chatFragment.onChatDataLoaded()
            return
        }

        val chatList: MutableList<ChatMessage> =
            args.toObjects(ChatMessage::class.java)

        // The snapshot order is flipped, so documents c, b, a display as a, b, c.
        Collections.reverse(chatList)

        val adapter: ChatAdapter = chatFragment.dataAdapter
        adapter.messages.clear()
        adapter.messages.addAll(chatList)
        adapter.notifyDataSetChanged()
        chatFragment.onChatDataLoaded()

        Timber.tag("chatDebug").d("fetchChatData chatList $chatList")
    }
}
