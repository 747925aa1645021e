package app.chat2

import androidx.fragment.app.Fragment
import chatmodel.ChatMessage
import chatmodel.ChatUser
import com.bd.deliverytiger.app.R
import app.chat.ChatFragment
import analytics.Analytics

class ChatDetailLauncher(private val chat: BookingFragment) :
    ((ChatMessage) -> Unit) {
    override operator fun invoke(model: ChatMessage) {
        // Prepare data for Chat UI to pull and auto populate
        val chatBundle = Analytics.toBundle(
            "documentName" to chat.documentName,
            "firebaseStorageUrl" to chat.firebaseStorageUrl,
            "firebaseWebApiKey" to chat.firebaseWebApiKey,
            "sender" to chat.sender,
            "receiver" to ChatUser(
                id = model.receiverId,
                name = model.receiverName,
                role = model.receiverRole
            )
        )
        // The Firebase app has to be initialized before the chat screen opens
        chat.firebaseApp
        val chatFragment: Fragment = ChatFragment()
        chatFragment.arguments = chatBundle
        val cfTag = ChatFragment.TAG
        // If the fragment is detached, activity is null and no transaction is built or committed.
        chat.activity?.supportFragmentManager?.beginTransaction()?.apply {
            add(R.id.container, chatFragment, cfTag)
            // Using the same tag for the back stack entry lets Back remove the chat screen and
            // return here.
            addToBackStack(cfTag)
        }?.commit()
    }
}
