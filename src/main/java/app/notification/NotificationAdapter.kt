/*
 * Shows FcmData notifications as list rows. onCreateViewHolder inflates a row and looks up six
 * child views, throwing NullPointerException if any is missing. It wraps them with the root in a
 * ServiceProvider held by ViewHolder, and onBindViewHolder fills that holder from items. Row and
 * delete taps report the tapped item and its current position through two optional callbacks. The
 * owner edits items and sends notify calls, since the adapter never notifies itself.
 */
package app.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import app.notification.NotificationItemBinding as ServiceProvider
import push.notification.FcmData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks are null until the owner sets them, and a tap with no callback set does
     * nothing.
     */
    var onItemClickListener: ((FcmData, position: Int) -> Unit)? = null
    var onDeleteClickListener: ((FcmData, position: Int) -> Unit)? = null

    /**
     * Public and mutable, and the adapter reads it directly for counts and binding, so any change
     * must be followed by a matching notify call.
     */
    val items = ArrayList<FcmData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_view_notification, parent, false)
        val bigText = v.findViewById<TextView>(R.id.bigText)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.bigText))
        val body = v.findViewById<TextView>(R.id.body)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.body))
        val date = v.findViewById<TextView>(R.id.date)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.date))
        val deleteBtn = v.findViewById<ImageView>(R.id.deleteBtn)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.deleteBtn))
        val image = v.findViewById<ImageView>(R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.image))
        val title = v.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.title))
        // Assumes the layout root is a ConstraintLayout, and any other root type fails with
        // ClassCastException.
        val constraintLayout = v as ConstraintLayout
        val serviceProvider =
            ServiceProvider(constraintLayout, bigText, body, date, deleteBtn, image, title)
        return ViewHolder(serviceProvider)
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = items[position]
            val binding = holder.binding
            (binding.seventhArg as TextView).text = item.title
            (binding.sixthArg as TextView).text = item.body
            (binding.fifthArg as TextView).text = item.createdAt
            // Both branches set text and visibility because rows are recycled. A row that showed
            // big text and is reused for an item with none would otherwise keep the old text
            // visible.
            if (item.bigText.isNullOrEmpty()) {
                (binding.fourthArg as TextView).text = ""
                (binding.fourthArg as TextView).visibility = View.GONE
            } else {
                (binding.fourthArg as TextView).text = item.bigText
                (binding.fourthArg as TextView).visibility = View.VISIBLE
            }
            // A null or empty URL hides the image. Otherwise Glide shows the placeholder while
            // loading and also on error.
            if (item.imageUrl.isNullOrEmpty()) {
                (binding.thirdArg as ImageView).visibility = View.GONE
            } else {
                // Glide.with(view) ties the request to that view, and into() on a recycled view
                // replaces the earlier request for the same target.
                Glide.with((binding.thirdArg as ImageView))
                    .load(item.imageUrl)
                    .apply(
                        RequestOptions
                            .placeholderOf(R.drawable.ic_banner_place)
                            .error(R.drawable.ic_banner_place)
                    )
                    .into((binding.thirdArg as ImageView))
                (binding.thirdArg as ImageView).visibility = View.VISIBLE
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Inner so the click handlers can read items and the listener fields of this adapter.
     */
    inner class ViewHolder(val binding: ServiceProvider) : RecyclerView.ViewHolder((binding.firstArg as ConstraintLayout)) {

        init {
            (binding.firstArg as ConstraintLayout).setOnClickListener {
                // Position is read at tap time, not captured at bind, because removals shift later
                // rows. NO_POSITION, seen while a row is being removed or a data change is
                // pending, makes the tap a no-op.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClickListener?.invoke(items[pos], pos)
            }
            (binding.secondArg as ImageView).setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeleteClickListener?.invoke(items[pos], pos)
            }
        }

    }
}
