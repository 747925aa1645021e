package app.chat.model

import java.io.Serializable

/** A chat party: passed to the chat screen as "sender"/"receiver" and kept as a user document. */
data class ChatUser(
    var id: String? = null,
    var name: String? = null,
    var role: String? = null,
    var fcmToken: String? = null,
    var currentRoomId: String? = null
) : Serializable
