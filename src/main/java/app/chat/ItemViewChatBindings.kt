package app.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bd.deliverytiger.app.R

/** The views of a sent message's row (`item_view_chat_sender`); [ChatAdapter] reads it as SlotHolder. */
class ItemViewChatSenderBinding(
    val root: ConstraintLayout,
    val message: TextView,
    val timeStamp: TextView,
    val image: ImageView
) {
    companion object {
        fun bind(view: View) = ItemViewChatSenderBinding(
            view as ConstraintLayout, view.findViewById(R.id.message),
            view.findViewById(R.id.timeStamp), view.findViewById(R.id.image)
        )
    }
}

/** The views of a received message's row (`item_view_chat_receiver`); [ChatAdapter] reads it as TaggedHolder. */
class ItemViewChatReceiverBinding(
    private val root: ConstraintLayout,
    val message: TextView,
    val timeStamp: TextView,
    val image: ImageView,
    val imageProfile: ImageView
) {
    fun asConstraintLayout(): ConstraintLayout = root

    companion object {
        fun bind(view: View) = ItemViewChatReceiverBinding(
            view as ConstraintLayout, view.findViewById(R.id.message),
            view.findViewById(R.id.timeStamp), view.findViewById(R.id.image),
            view.findViewById(R.id.imageProfile)
        )
    }
}
