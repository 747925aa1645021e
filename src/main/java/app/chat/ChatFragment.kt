package app.chat

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViews
import app.chat.model.ChatMessage
import app.chat.model.ChatUser
import app.chatdata.ChatHistoryData
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import timber.log.Timber

/**
 * One conversation, opened from a chat history row ([app.chat2.ChatDetailLauncher]): the room's
 * messages in the chat backend under `documentName/{room id}/messages`, the newest 20 first
 * ([FetchChatDataHandler]), older ones as the list is scrolled up ([ChatPaginationListener]), new
 * ones as they arrive; a sent text goes to the room and to both parties' histories. The parties'
 * user documents (`documentName/{user id}`) say which room each has open ([RoomStateSync]).
 */
class ChatFragment : Fragment() {

    companion object {
        @JvmField
        val companion = this
        const val TAG = "ChatFragment"
    }

    /** The screen's views (ItemViews' first kind: list, input, send and upload progress, image card). */
    @JvmField
    var binding: ItemViews? = null
    lateinit var dataAdapter: ChatAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var roomCollection: CollectionReference
    var isLoading = false
    /** True while a picked image waits to be sent (the send button then sends it with [caption]). */
    @JvmField
    var uploading = false
    @JvmField
    var caption = ""
    var fileUri: Uri? = null
    var filePath = ""
    /** The conversation's latest message, its text kept as new ones arrive. */
    var lastMessage: ChatMessage? = null
    /** The other party's push token and open room, from its user document. */
    var fcmToken = ""
    var currentRoomId = ""
    var documentName = ""
    var roomId = ""
    var sender: ChatUser? = null
    var receiver: ChatUser? = null
    private val registrations = ArrayList<ListenerRegistration>()

    /** The picked image is shown in the card and waits for the send button. */
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        if (result.resultCode != Activity.RESULT_OK) {
            if (result.resultCode == 64) {
                DialogUtils.showToast(requireContext(), intent?.getStringExtra("extra.error") ?: "Task Cancelled", 0)
            }
            return@registerForActivityResult
        }
        val uri = intent?.data
        if (uri == null) {
            DialogUtils.showToast(requireContext(), "File not selected", 0)
            return@registerForActivityResult
        }
        fileUri = uri
        filePath = uri.path ?: ""
        binding?.cardView?.visibility = View.VISIBLE
        (binding?.progressView as ImageView?)?.let { Glide.with(it).load(uri).into(it) }
        uploading = true
    }

    /** Either grant is enough to open the picker. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants[Manifest.permission.CAMERA] == true || grants[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                openImagePicker()
            }
        }

    /** A new message of the room is added at the end, and the list follows it when at the end. */
    private val realTimeListener = SnapshotListener(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            documentName = it.getString("documentName", "")
            sender = it.getSerializable("sender") as ChatUser?
            receiver = it.getSerializable("receiver") as ChatUser?
        }
        roomId = listOf(sender?.id ?: "", receiver?.id ?: "").sorted().joinToString("_")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        binding = ItemViews(
            view as ConstraintLayout,
            view.findViewById<ImageView>(R.id.cameraButton),
            view.findViewById<LinearLayout>(R.id.inputLayout),
            view.findViewById<ImageView>(R.id.previewClose),
            view.findViewById<ConstraintLayout>(R.id.imageCard),
            view.findViewById<ImageView>(R.id.previewImage),
            view.findViewById<EditText>(R.id.messageInput),
            view.findViewById<ProgressBar>(R.id.chatLoadingBar),
            view.findViewById<ProgressBar>(R.id.sendProgress),
            view.findViewById<RecyclerView>(R.id.chatRecyclerView),
            view.findViewById<ImageView>(R.id.sendButton)
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? ChatActivity)?.setToolbarTitle(receiver?.name ?: "")
        dataAdapter = ChatAdapter(sender?.id ?: "")
        dataAdapter.itemClickListener = { MessageActionHandler(this)(it) }
        linearLayoutManager = LinearLayoutManager(requireContext())
        (binding?.extraView as RecyclerView).apply {
            layoutManager = linearLayoutManager
            adapter = dataAdapter
            addOnScrollListener(ChatPaginationListener(this@ChatFragment))
        }
        binding?.buttonView?.setOnClickListener(ChatClickListener(this, 0))
        binding?.iconView?.setOnClickListener(ChatClickListener(this, 1))
        val firestore = FirebaseFirestore.getInstance()
        roomCollection = firestore.collection(documentName).document(roomId).collection("messages")
        registrations += userDocument(receiver).addSnapshotListener { snapshot, _ -> RoomStateSync(this)(snapshot) }
        binding?.footerView?.visibility = View.VISIBLE
        roomCollection.orderBy("date", Query.Direction.DESCENDING).limit(20L).get()
            .addOnSuccessListener(ForwardingSuccessListener(FetchChatDataHandler(this), 0))
            .addOnFailureListener(ChatLoadFailureListener(this))
    }

    /** The first page is in: the list shows its end and new messages are listened for. */
    fun onChatDataLoaded() {
        lastMessage = dataAdapter.messages.lastOrNull()
        if (dataAdapter.itemCount > 0) linearLayoutManager.scrollToPosition(dataAdapter.itemCount - 1)
        if (registrations.size < 2) {
            registrations += roomCollection.orderBy("date", Query.Direction.DESCENDING).limit(1L)
                .addSnapshotListener(realTimeListener)
        }
    }

    /** The send button's work: 1 sends the typed text; 2 (a picked image with its caption) has no storage to go to. */
    fun setUploadState(state: Int) {
        if (state == 1) sendMessage()
        else Timber.tag("chatDebug").d("image upload: no file storage")
    }

    /** The typed text goes to the room and, as the latest message, to both parties' histories. */
    private fun sendMessage() {
        val input = binding?.titleView ?: return
        val me = sender ?: ChatUser()
        val other = receiver ?: ChatUser()
        val text = input.text.toString()
        val date = System.currentTimeMillis()
        roomCollection.add(ChatMessage(me.id, text, date, "msg", null, null, other.id, other.name, other.role))
        userDocument(me).collection("history").document(other.id ?: "")
            .set(ChatHistoryData(other.id, other.name, other.role, null, text, date.toString(), 1))
        userDocument(other).collection("history").document(me.id ?: "")
            .set(ChatHistoryData(me.id, me.name, me.role, null, text, date.toString(), if (currentRoomId == roomId) 1 else 0))
        input.setText("")
    }

    /** Opens the image picker (the camera button, once permitted). */
    fun launchCamera() = openImagePicker()

    fun openImagePicker() {
        ImagePicker.Builder(this).createIntent { imageLauncher.launch(it) }
    }

    private fun userDocument(user: ChatUser?): DocumentReference =
        FirebaseFirestore.getInstance().collection(documentName).document(user?.id ?: "")

    /** The sender's document names this room as the open one while the screen shows. */
    override fun onResume() {
        super.onResume()
        userDocument(sender).update(mapOf("currentRoomId" to roomId))
    }

    override fun onPause() {
        super.onPause()
        userDocument(sender).update(mapOf("currentRoomId" to ""))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        registrations.forEach { it.remove() }
        registrations.clear()
        binding = null
    }
}
