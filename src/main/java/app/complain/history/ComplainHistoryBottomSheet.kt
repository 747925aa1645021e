/*
 * Shows complain history in a bottom sheet that fills the screen. onCreateView binds the layout,
 * onStart sets up the sheet behaviour, and onViewCreated attaches the adapter and observes the
 * view model. The shared state LiveData drives toasts and the progress bar, while the LiveData
 * returned by getComplainHistory either fills the adapter or shows the empty text. The binding is
 * nulled in onDestroyView, so every view access goes through safe calls.
 */
package app.complain.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressRecyclerBinding
import android.widget.Toast
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.concurrent.thread
import org.koin.android.ext.android.inject

class ComplainHistoryBottomSheet : BottomSheetDialogFragment() {

    var binding: ProgressRecyclerBinding? = null

    /**
     * Page passed to getComplainHistory each time the view is created.
     */
    var pageNumber: Int = 0

    private val viewModel: ComplainHistoryViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val parent =
            inflater.inflate(R.layout.fragment_complain_history_bottom_sheet, container, false)
        binding = ProgressRecyclerBinding.bind(parent)
        return parent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onStart() {
        super.onStart()
        // Null before a dialog exists, in which case every step below is skipped.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the container view that the Material bottom sheet dialog puts the
        // content in.
        val sheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet?.let {
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_COLLAPSED
            // Posting from a new thread back to the UI thread runs the MATCH_PARENT height change
            // in a later main-thread message, not inside onStart.
            thread {
                activity?.runOnUiThread {
                    it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // With isHideable false the sheet cannot be dragged away, so it closes by an outside
            // touch, enabled above, or by back.
            BottomSheetBehavior.from(sheet).skipCollapsed = true
            BottomSheetBehavior.from(sheet).isHideable = false
        }
    }

    /**
     * Created with the fragment, so it outlives each view; a rebuilt view attaches this same
     * instance with its earlier rows.
     */
    var adapter = ComplainHistoryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@ComplainHistoryBottomSheet.adapter
        }

        // Only Message and Progress are handled; Idle and any other state change nothing.
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            if (uiState is UiState.Message) {
                DialogUtils.showToast(requireContext(), uiState.message, Toast.LENGTH_SHORT)
            } else if (uiState is UiState.Progress) {
                binding?.progressBar?.visibility = if (uiState.isShow) View.VISIBLE else View.GONE
            }
        }
        // Each call starts a new request with its own LiveData; observing with viewLifecycleOwner
        // means a recreated view fetches again.
        viewModel.getComplainHistory(pageNumber).observe(viewLifecycleOwner) { model ->
            // Null or empty only shows the empty text; the adapter keeps earlier rows.
            if (model.isNullOrEmpty()) {
                binding?.titleText?.visibility = View.VISIBLE
            } else {
                binding?.titleText?.visibility = View.GONE
                // Clears first so the list shows only the latest result instead of appending to
                // it.
                adapter.items.clear()
                adapter.items.addAll(model)
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        val TAG: String = ComplainHistoryBottomSheet::class.java.name
    }
}
