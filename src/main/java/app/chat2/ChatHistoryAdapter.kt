/*
 * Shows one row per ChatHistoryData in the public items list and reports row clicks through
 * onItemClickListener. onCreateViewHolder builds each row's binding by looking up its child views
 * one by one, failing with the first missing ID. The view holder attaches a click handler that
 * reads the item at the holder's current position. onBindViewHolder fills in the name, the
 * message, a background chosen by seen state, the formatted date and a circular avatar loaded with
 * Glide.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chatdata.ChatHistoryData
import app.itembinding.ItemViewChatHistoryBinding
import views.ViewLookup as ViewFinder
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The rows: one ChatHistoryData a conversation.
 */
class ChatHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the clicked row's item; while it is null, clicks do nothing.
     */
    var onItemClickListener: ((ChatHistoryData) -> Unit)? = null
    /**
     * Backing list for every row; callers that change it must notify the adapter themselves, as
     * nothing here does.
     */
    val items =  ArrayList<ChatHistoryData>()
    /**
     * The pattern gives a two-digit day, a short English month name and a two-digit year, rendered
     * in the device's default time zone.
     */
    val dateFormat = SimpleDateFormat("dd MMM, yy", Locale.US)
    private var glideOptions: RequestOptions

    init {
        // Shared Glide options: the person icon shows while loading and on failure, and the image
        // is cropped to a circle.
        glideOptions = RequestOptions()
            .placeholder(R.drawable.ic_person_circle)
            .error(R.drawable.ic_person_circle)
            .circleCrop()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ChatHistoryViewHolder){
            val item = items[position] as ChatHistoryData
            holder.binding.apply {
                (loanType as TextView).text = item.receiverName
                (subtitle as TextView).text = item.message
                // A seenStatus of 0 marks the row unread; any other value gets the read
                // background.
                val bgColor = if(item.seenStatus == 0){
                    ContextCompat.getColor((rootLayout as ConstraintLayout).context,R.color.unread_background)
                }else{
                    ContextCompat.getColor((rootLayout as ConstraintLayout).context,R.color.read_background)
                }
                (rootLayout as ConstraintLayout).setBackgroundColor(bgColor)
                // If item.date cannot be turned into a Long or formatted, the error is only
                // printed, and the date view keeps its previous text, possibly from a recycled
                // row.
                try {
                    (date as TextView).text = dateFormat.format(item.date.toLong())
                }catch (e:Exception){
                    e.printStackTrace()
                }
                Glide.with(logo as ImageView)
                    .load(item.receiverProfile)
                    .apply(glideOptions)
                    .into(logo as ImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_chat_history, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.body
        // Lookups are nested in a fixed order, and missingId always holds the ID about to be
        // checked, so the exception reports the first view not found.
        val body = ViewFinder.findChildViewById(view, R.id.body) as TextView?
        if (body != null) {
            missingId = R.id.date
            val date = ViewFinder.findChildViewById(view, R.id.date) as TextView?
            if (date != null) {
                missingId = R.id.logo
                val logo = ViewFinder.findChildViewById(view, R.id.logo) as ImageView?
                if (logo != null) {
                    missingId = R.id.nameInitial
                    val nameInitial = ViewFinder.findChildViewById(view, R.id.nameInitial) as TextView?
                    if (nameInitial != null) {
                        val layout = view as ConstraintLayout
                        missingId = R.id.status
                        val status = ViewFinder.findChildViewById(view, R.id.status) as ImageView?
                        if (status != null) {
                            missingId = R.id.title
                            val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                            if (title != null) {
                                // The root ConstraintLayout fills two argument positions of the
                                // binding.
                                val binding = ItemViewChatHistoryBinding(
                                    layout, body, date, logo, nameInitial, layout, status, title
                                )
                                return ChatHistoryViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ChatHistoryViewHolder(val binding: ItemViewChatHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A holder no longer tied to an adapter position, such as during a removal,
                // ignores the click.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[adapterPosition]
                onItemClickListener?.invoke(item as ChatHistoryData)
            }
        }
    }
    companion object {
        const val VIEW_TYPE = 0
    }

}
