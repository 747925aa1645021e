package app.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import app.binding.ServiceProvider
import push.notification.FcmData
import com.bumptech.glide.Glide
import app.request.coordination.f_2

/**
 * Callers change the public items list directly and must notify the adapter themselves.
 */
class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((FcmData, position: Int) -> Unit)? = null
    var onDeleteClickListener: ((FcmData, position: Int) -> Unit)? = null

    val items = ArrayList<FcmData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_view_notification, parent, false)
        // Each required child is looked up by ID. A missing one throws when the row is created
        // rather than later on bind.
        val bigText = v.findViewWithId<TextView>(R.id.bigText)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.bigText))
        val body = v.findViewWithId<TextView>(R.id.body)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.body))
        val date = v.findViewWithId<TextView>(R.id.date)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.date))
        val deleteBtn = v.findViewWithId<ImageView>(R.id.deleteBtn)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.deleteBtn))
        val image = v.findViewWithId<ImageView>(R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.image))
        val title = v.findViewWithId<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.title))
        // The root of item_view_notification is cast to ConstraintLayout, so any other root type
        // throws ClassCastException.
        val constraintLayout = v as ConstraintLayout
        val serviceProvider =
            ServiceProvider(constraintLayout, bigText, body, date, deleteBtn, image, title)
        return ViewHolder(serviceProvider)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = items[position]
            val binding = holder.binding
            binding.title.text = item.title
            binding.body.text = item.body
            binding.date.text = item.createdAt
            // Rows are recycled, so both branches set text and visibility. Otherwise an earlier
            // item's bigText would show in this row.
            if (item.bigText.isNullOrEmpty()) {
                binding.bigText.text = ""
                binding.bigText.visibility = View.GONE
            } else {
                binding.bigText.text = item.bigText
                binding.bigText.visibility = View.VISIBLE
            }
            // A null URL and an empty URL both hide the image.
            if (item.imageUrl.isNullOrEmpty()) {
                binding.image.visibility = View.GONE
            } else {
                Glide.with(binding.image)
                    .load(item.imageUrl)
                    .apply(
                        f_2
                            .J(R.drawable.ic_banner_place)
                            .k(R.drawable.ic_banner_place)
                    )
                    .into(binding.image)
                binding.image.visibility = View.VISIBLE
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: ServiceProvider) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, so it reflects rows removed after this
                // holder was bound.
                onItemClickListener?.invoke(items[adapterPosition], adapterPosition)
            }
            binding.deleteBtn.setOnClickListener {
                onDeleteClickListener?.invoke(items[adapterPosition], adapterPosition)
            }
        }

    }
}
