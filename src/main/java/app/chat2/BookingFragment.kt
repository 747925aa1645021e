package app.chat2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListHolder
import app.chat.HistoryForwardingSuccessListener
import app.chat.model.ChatMessage
import app.chat.model.ChatUser
import app.chatdata.ChatHistoryData
import com.bd.deliverytiger.app.R
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

/**
 * The chat history page, the first tab of [ChatAndNotificationFragment] (other files name it
 * history.ChatHistoryFragment): the sender's conversations kept in the chat backend under
 * `documentName/{sender id}/history`, newest first, 20 at a time ([ChatSnapshotHandler]), older
 * ones as the list scrolls ([ChatScrollListener]); the newest one is listened to, so a new or
 * changed conversation comes to the top.
 */
class BookingFragment : Fragment() {

    companion object DynamicInputCompanion {
        @JvmField
        val companion = this

        /** The page for the chat configuration in [bundle] (documentName, sender, ...). */
        fun newInstance(firebaseApp: FirebaseApp, bundle: Bundle) = BookingFragment().apply {
            this.firebaseApp = firebaseApp
            arguments = bundle
        }
    }

    @JvmField
    var listHolder: ListHolder? = null
    val binding: ListHolder? get() = listHolder
    lateinit var dataAdapter: ChatHistoryAdapter
    lateinit var firebaseApp: FirebaseApp
    lateinit var historyCollection: CollectionReference
    /** The listener on the newest conversation, set once the first page has loaded. */
    var lastDocumentSnapshot: ListenerRegistration? = null
    @JvmField
    var loading = false
    var isMoreLoading: Boolean
        get() = loading
        set(value) { loading = value }
    var documentName = ""
    var firebaseStorageUrl = ""
    var firebaseWebApiKey = ""
    var sender: ChatUser? = null

    /** An added conversation goes on top unless it is the top one; a changed one moves there. */
    val chatSnapshotListener = app.chat.SnapshotListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            documentName = it.getString("documentName", "")
            firebaseStorageUrl = it.getString("firebaseStorageUrl", "")
            firebaseWebApiKey = it.getString("firebaseWebApiKey", "")
            sender = it.getSerializable("sender") as ChatUser?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_chat_history, container, false)
        listHolder = ListHolder(
            view as ConstraintLayout,
            view.findViewById<TextView>(R.id.titleView),
            view.findViewById<ProgressBar>(R.id.loadingBar),
            view.findViewById<RecyclerView>(R.id.recyclerView),
            0
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataAdapter = ChatHistoryAdapter()
        // A row opens its conversation with the row's party as receiver.
        dataAdapter.onItemClickListener = {
            ChatDetailLauncher(this)(ChatMessage(receiverId = it.receiverId, receiverName = it.receiverName, receiverRole = it.receiverRole))
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dataAdapter
            addOnScrollListener(ChatScrollListener(this@BookingFragment))
        }
        historyCollection = FirebaseFirestore.getInstance(firebaseApp).collection(documentName)
            .document(sender?.id ?: "").collection("history")
        historyCollection.orderBy("date", Query.Direction.DESCENDING).limit(20).get()
            .addOnSuccessListener(HistoryForwardingSuccessListener(ChatSnapshotHandler(this), 1))
            .addOnFailureListener(ErrorHider(this, 0))
    }

    /** The list has a conversation now: the empty-list title goes. */
    fun onHistoryUpdated() {
        binding?.titleView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lastDocumentSnapshot?.remove()
        listHolder = null
    }
}
