/*
 * Shows a loan's status timeline in a RecyclerView. setItems copies the status list and may pad
 * it. onCreateViewHolder inflates a row and checks that every required child view exists.
 * onBindViewHolder then fills each row from one status entry and toggles view visibility by status
 * code and entry flags. Taps are routed back through the adapter's onSelect and onPay callbacks,
 * which the view holder reads only at click time, so they can be assigned before or after rows
 * exist.
 */
package app.velvanix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.SpinnerTabBinding
import app.loan.model3.LoanApprovedStatusResponse
import app.ui.common.NumberFormatter.DateUtils
import com.bd.deliverytiger.app.R

class LoanTrackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoanTrackViewHolder) {
            items[position].let {
                (holder.binding.progressBar as TextView).text = it.getComment()
                (holder.binding.tabItems as TextView).text = it.getStatus()
                (holder.binding.logo as TextView).text = DateUtils.formatToServerDateTime(it.getCommentDate(), "yyyy-MM-dd'T'HH:mm:ss", true)
                // Status code 00003 shows tabs and header and hides progressBar; any other value,
                // null included, does the reverse.
                if (it.getStatusCode() == "00003") {
                    holder.binding.tabs.visibility = View.VISIBLE
                    holder.binding.header.visibility = View.VISIBLE
                    holder.binding.progressBar.visibility = View.GONE
                } else {
                    holder.binding.tabs.visibility = View.GONE
                    holder.binding.header.visibility = View.GONE
                    holder.binding.progressBar.visibility = View.VISIBLE
                }
                // Only gray entries set the gray check drawable, on recyclerView cast to
                // ImageView.
                if (it.isGrayDrawable) {
                    holder.binding.contentLayout.visibility = View.VISIBLE
                    val statusImage = holder.binding.recyclerView as ImageView
                    statusImage.setImageDrawable(ContextCompat.getDrawable(statusImage.context, R.drawable.order_track_check_gray))
                } else {
                    holder.binding.contentLayout.visibility = View.GONE
                }
                // This runs after the gray branch, so contentLayout's final visibility follows
                // historyButtonVisibility alone.
                if (it.historyButtonVisibility) holder.binding.contentLayout.visibility = View.VISIBLE
                else holder.binding.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates the row without attaching it to parent, then looks up each required child in a
     * fixed order. missingId always holds the id currently being searched, so the exception names
     * the first absent view. For example, if amountTV and date exist but historyButton does not,
     * missingId is R.id.historyButton and the message carries that id's resource name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shakti_loan_track, parent, false)
        var missingId = R.id.amountTV
        val amountTV = ViewBindings.findChildViewById<TextView>(view, R.id.amountTV)
        if (amountTV != null) {
            missingId = R.id.date
            val date = ViewBindings.findChildViewById<TextView>(view, R.id.date)
            if (date != null) {
                missingId = R.id.historyButton
                val historyButton = ViewBindings.findChildViewById<ImageView>(view, R.id.historyButton)
                if (historyButton != null) {
                    missingId = R.id.payBtn
                    val payBtn = ViewBindings.findChildViewById<TextView>(view, R.id.payBtn)
                    if (payBtn != null) {
                        missingId = R.id.statusImage
                        val statusImage = ViewBindings.findChildViewById<ImageView>(view, R.id.statusImage)
                        if (statusImage != null) {
                            missingId = R.id.statusName
                            val statusName = ViewBindings.findChildViewById<TextView>(view, R.id.statusName)
                            if (statusName != null) {
                                missingId = R.id.subStatusName
                                val subStatusName = ViewBindings.findChildViewById<TextView>(view, R.id.subStatusName)
                                if (subStatusName != null) {
                                    missingId = R.id.time
                                    val time = ViewBindings.findChildViewById<TextView>(view, R.id.time)
                                    if (time != null) {
                                        missingId = R.id.verticalView
                                        // verticalView must exist, but it is not passed to the
                                        // binding.
                                        if (ViewBindings.findChildViewById<View>(view, R.id.verticalView) != null) {
                                            missingId = R.id.verticalView1
                                            val verticalView1 = ViewBindings.findChildViewById<View>(view, R.id.verticalView1)
                                            if (verticalView1 != null) {
                                                // The layout root must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                val binding = SpinnerTabBinding(view as ConstraintLayout, amountTV, date, historyButton, payBtn,
                                                        statusImage, statusName, subStatusName, time, verticalView1)
                                                return LoanTrackViewHolder(binding, this)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Replaces the contents rather than appending, copying the elements into the adapter's own
     * list, so later additions to or removals from dataList do not reach the adapter.
     */
    fun setItems(dataList: List<LoanApprovedStatusResponse>)  {
        items.clear();
        items += dataList;
        // Exactly three entries get a fourth placeholder with an empty comment: 3 inputs give 4
        // rows, while 2 or 4 inputs stay at 2 or 4.
        if (dataList.size == 3)
            items.add(LoanApprovedStatusResponse(comment = ""))
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged();
    }
    private val items: MutableList<LoanApprovedStatusResponse> = mutableListOf()
    /**
     * Called when a row's contentLayout is tapped; while it is null the tap does nothing.
     */
    var onSelect: (() -> Unit)? = null
    /**
     * Called when a row's tabs view is tapped; while it is null the tap does nothing.
     */
    var onPay: (() -> Unit)? = null
    /**
     * privateObject is not stored as a property; only the click lambdas capture it.
     */
    class LoanTrackViewHolder constructor(val binding: SpinnerTabBinding, privateObject: LoanTrackAdapter)
        : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        init {
            // The no-op listener makes the row root clickable without running any action.
            binding.root.setOnClickListener { }
            binding.tabs.setOnClickListener { privateObject.onPay?.invoke() }
            // As VelvaNixClickListener kind 0 (R8-merged, not in the build yet) does: the adapter's onSelect.
            binding.contentLayout.setOnClickListener { privateObject.onSelect?.invoke() }
        }
    }

}
