/*
 * Renders chat messages in a RecyclerView, picking a sender or receiver row for each message by
 * comparing its id with userId. Other code fills the public messages list and must call a notify
 * method afterwards, and binding reads from that list by position. Each row shows a formatted time
 * and either text or a Glide-loaded image, receiver rows add a profile picture, and a click on any
 * row reports its message to itemClickListener.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ItemViewChatSenderBinding as SlotHolder
import app.chat.ItemViewChatReceiverBinding as TaggedHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.chat.model.ChatMessage
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatAdapter(
    val userId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from both holder types; while it is null, row clicks do nothing.
     */
    var itemClickListener: ((ChatMessage) -> Unit)? = null
    /**
     * The fetch handlers change this list directly and then call a notify method.
     */
    val messages: ArrayList<ChatMessage> = arrayListOf()

    /**
     * 12-hour clock in US locale, so 14:05 renders as 02:05 PM.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
    /**
     * Used only for receiver profile pictures, which are cropped to a circle.
     */
    private val profileOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_person_circle)
        .error(R.drawable.ic_person_circle)
        .circleCrop()
    /**
     * For image messages in both row types: centre crop, a placeholder while loading and on error,
     * and a 3000 ms timeout.
     */
    private val imageOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_placeholder_40)
        .error(R.drawable.ic_placeholder_40)
        .transform(CenterCrop())
        .timeout(3000)

    /**
     * Returns 1 when the message id equals userId and 0 otherwise; onCreateViewHolder inflates the
     * sender layout for 1 and the receiver layout for any other value.
     */
    override fun getItemViewType(position: Int): Int {
        val message: ChatMessage = messages[position]
        return if (message.id == userId) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val binding: SlotHolder = SlotHolder.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_chat_sender, parent, false)
                )
                return SenderViewHolder(
                    binding = binding
                )
            }
            else -> {
                val binding: TaggedHolder = TaggedHolder.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_view_chat_receiver, parent, false)
                )
                return ReceiverViewHolder(
                    binding = binding
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SenderViewHolder -> {
                holder.bind(position)
            }
            is ReceiverViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun getItemCount(): Int = messages.size

    inner class SenderViewHolder(
        val binding: SlotHolder
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
                // and the list may have shrunk, so the range check drops such clicks.
                if (adapterPosition in 0..messages.lastIndex) itemClickListener?.invoke(messages[adapterPosition])
            }
        }

        fun bind(position: Int) {
            val item: ChatMessage = messages[position]

            /*When in sender view*/
            binding.message.text = item.message

            // If the date cannot be turned into a Date, the exception is only logged and the
            // timestamp view keeps whatever text it had.
            try {
                val date: Date = Date(item.date)
                binding.timeStamp.text = timeFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val type: String? = item.type
            // Type "msg" shows text only, "img" hides the text and loads item.url, and any other
            // value, null included, falls back to text.
            if (type == "msg") {
                binding.message.text = item.message
                binding.message.visibility = View.VISIBLE
                binding.image.visibility = View.GONE
            } else if (type == "img") {
                binding.message.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
                // Glide.with(view) ties the request to that view, and into() replaces any load
                // still running on a recycled row.
                Glide.with(binding.image)
                    .load(item.url)
                    .apply(imageOptions)
                    .into(binding.image);
            } else {
                binding.message.setText(item.message);
                binding.message.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
            }
        }
    }

    inner class ReceiverViewHolder(
        val binding: TaggedHolder
    ) : RecyclerView.ViewHolder(binding.asConstraintLayout()) {

        init {
            binding.asConstraintLayout().setOnClickListener {
                if (adapterPosition in 0..messages.lastIndex) itemClickListener?.invoke(messages[adapterPosition])
            }
        }

        fun bind(position: Int) {
            val item = messages[position]

            /*When in receiver view*/
            binding.message.text = item.message

            try {
                val date: Date = Date(item.date)
                binding.timeStamp.text = timeFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val type: String? = item.type
            if (type == "msg") {
                binding.message.text = item.message
                binding.message.visibility = View.VISIBLE
                binding.image.visibility = View.GONE
            } else if (type == "img") {
                binding.message.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
                // Unlike sender rows, this also requests the same URL as a thumbnail.
                Glide.with(binding.image)
                    .load(item.url)
                    .thumbnail(Glide.with(binding.image).load(item.url))
                    .apply(imageOptions)
                    .into(binding.image);
            } else {
                binding.message.setText(item.message);
                binding.message.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
            }
            // Runs for every receiver row whatever its type, with the person icon as placeholder
            // and error image.
            Glide.with(binding.imageProfile)
                .load(item.profile)
                .apply(profileOptions)
                .into(binding.imageProfile);
        }
    }
}
