/*
 * Notification list screen with swipe-to-refresh, per-item delete and delete-all. onCreateView
 * collects the layout's views into a binding that is kept until onDestroyView. onViewCreated sets
 * up the list and wires adapter callbacks and buttons to NotificationViewModel. It then observes
 * notifications, which replace the adapter contents, and uiState, which drives the progress,
 * refresh, button and empty-or-error views. All view access goes through safe calls on the
 * nullable binding.
 */
package app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bd.deliverytiger.app.R
import app.binding.DokanSelectionDialogBinding
import com.bd.deliverytiger.app.ui.notification.NotificationPreviewFragment
import org.koin.android.ext.android.inject

class NotificationFragment : Fragment() {

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel by inject<NotificationViewModel>()
    /**
     * Created with the fragment rather than the view, so it survives view recreation, and
     * onViewCreated reassigns its callbacks each time.
     */
    val adapter = NotificationAdapter()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * has no view.
     */
    var binding: DokanSelectionDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_notification, container, false)
        val deleteAllBtn = v.findViewById<TextView>(R.id.deleteAllBtn)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.deleteAllBtn))
        val emptyView = v.findViewById<TextView>(R.id.emptyView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.emptyView))
        val progressBar = v.findViewById<ProgressBar>(R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.progressBar))
        val recyclerView = v.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.recyclerView))
        val separator = v.findViewById<View>(R.id.separator)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.separator))
        val swipeRefresh = v.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.swipeRefresh))
        val title = v.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.title))
        val constraintLayout = v as ConstraintLayout
        binding =
            DokanSelectionDialogBinding(
                constraintLayout,
                deleteAllBtn,
                emptyView,
                progressBar,
                recyclerView,
                separator,
                swipeRefresh,
                title
            )
        return binding?.constraintRoot!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.root as RecyclerView?)?.let {
            // Declares that item changes never resize the RecyclerView itself.
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            it.adapter = adapter
        }
        // Opens a preview of the tapped notification. It is added over R.id.container, not
        // replaced, and put on the back stack so Back returns to the list. A null activity skips
        // this.
        adapter.onItemClickListener = { fcmData, _ ->
            NotificationPreviewFragment().apply {
                notification = fcmData
            }.let {
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    add(R.id.container, it, NotificationPreviewFragment.TAG)
                    addToBackStack(NotificationPreviewFragment.TAG)
                    commit()
                }
            }
        }
        // The row is removed locally before the server call. The bounds check guards stale
        // positions: with lastIndex 2 and position 3, nothing is removed, but deletion is still
        // requested.
        adapter.onDeleteClickListener = { fcmData, position ->
            if (position >= 0 && position <= adapter.items.lastIndex) {
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            viewModel.deleteNotification(fcmData.notificationUid)
        }
        (binding?.searchButton as TextView?)?.setOnClickListener {
            // The result comes back through the view model, not through this listener.
            viewModel.deleteAll()
        }
        (binding?.placeListView as SwipeRefreshLayout?)?.setOnRefreshListener {
            // The refresh spinner is stopped by the uiState observer, which calls
            // setRefreshing(false) on every state.
            viewModel.getNotifications()
        }
        // Each emission replaces the whole list, so local removals are overwritten by the next
        // server list.
        viewModel.notifications.observe(viewLifecycleOwner) { list ->
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            (binding?.progressBar as ProgressBar?)?.setVisibility(if (uiState.isLoading) View.VISIBLE else View.GONE)
            (binding?.placeListView as SwipeRefreshLayout?)?.setRefreshing(false)
            (binding?.searchButton as TextView?)?.setVisibility(if (uiState.isLoading.not() && uiState.error == null) View.VISIBLE else View.GONE)
            // Only an empty list shows the message view, hidden while loading. For example, with
            // no items, no loading and an error, it shows the error and hides the refresh layout.
            // With no error, it shows the empty text and keeps the refresh layout visible.
            if (adapter.itemCount == 0) {
                (binding?.crossButton as TextView?)?.visibility =
                    if (uiState.isLoading) View.GONE else View.VISIBLE
                if (uiState.error != null) {
                    (binding?.crossButton as TextView?)?.setText(uiState.error)
                    (binding?.placeListView as SwipeRefreshLayout?)?.setVisibility(View.GONE)
                } else {
                    (binding?.crossButton as TextView?)?.setText(R.string.empty_notifications)
                    (binding?.placeListView as SwipeRefreshLayout?)?.setVisibility(View.VISIBLE)
                }
            } else {
                (binding?.crossButton as TextView?)?.visibility = View.GONE
                (binding?.placeListView as SwipeRefreshLayout?)?.setVisibility(View.VISIBLE)
            }
        }
    }
}
