package app.chatdata

/** A row of the chat history: the last message exchanged with one party. */
data class ChatHistoryData(
    var receiverId: String? = null,
    var receiverName: String? = null,
    var receiverRole: String? = null,
    var receiverProfile: String? = null,
    var message: String? = null,
    /** Send time in epoch milliseconds, as text. */
    var date: String = "0",
    /** 0 while unread. */
    var seenStatus: Int = 0
)
