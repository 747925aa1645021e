/*
 * Copies the FCM token and current room id from a user document snapshot into the chat fragment.
 * When the decoded user or a field is null, it stores empty strings. A null or missing document
 * leaves both values untouched.
 */
package app.chat

import app.chat.model.ChatUser
import com.google.firebase.firestore.DocumentSnapshot as Snapshot
import kotlin.jvm.internal.Lambda

class RoomStateSync(
    private val chatFragment: ChatFragment,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val snapshot = p1 as Snapshot?

        if (snapshot != null) {
            if (snapshot.exists()) {
                val user = snapshot.toObject(ChatUser::class.java)
                chatFragment.fcmToken = (user?.fcmToken ?: "")
                chatFragment.currentRoomId = (user?.currentRoomId ?: "")
            }
        }

        return Unit
    }

}
