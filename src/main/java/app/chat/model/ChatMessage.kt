package app.chat.model

/**
 * One chat message as stored in the chat backend (Firestore documents of a room), also used for
 * the rows of the chat history with the other party's id, name and role.
 */
data class ChatMessage(
    var id: String? = null,
    var message: String? = null,
    /** Send time in epoch milliseconds; the room's messages are ordered by it. */
    var date: Long = 0L,
    /** null or "text" for text; "image", "product" and the like carry url. */
    var type: String? = null,
    var url: String? = null,
    var profile: String? = null,
    var receiverId: String? = null,
    var receiverName: String? = null,
    var receiverRole: String? = null
)
