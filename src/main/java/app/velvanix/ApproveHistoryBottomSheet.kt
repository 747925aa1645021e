/*
 * Shows loan approval history entries in a bottom sheet that tapping outside does not cancel.
 * Callers assign items before showing it. Once the view exists, the list is bound to the recycler,
 * and an empty-state image appears when there is nothing to show.
 */
package app.velvanix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.billpay.SwitchRunnable
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.loan.model3.LoanApproveHistoryResponse
import app.binding.FilterItemBinding

class ApproveHistoryBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = ApproveHistoryBottomSheet::class.java.name!!
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the destroyed
     * view is not kept alive.
     */
    private var binding: FilterItemBinding? = null
    var adapter = ItemHistoryAdapter()
    /**
     * Read only once, in onViewCreated, so assigning it after the view exists does not refresh the
     * list.
     */
    var items: List<LoanApproveHistoryResponse> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_approve_history_binding, container, false)
        binding = FilterItemBinding.bind(view)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)
        val bottomSheet = dialog.let {
            it?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        }
        bottomSheet?.let { view ->
            BottomSheetBehavior.from(view).state = 4
            // Activity.runOnUiThread called from this new thread posts SwitchRunnable to the UI
            // queue. It therefore runs after onStart returns, and not at all if the fragment has
            // lost its activity by then.
            Thread {
                val activity = activity
                activity?.runOnUiThread(SwitchRunnable(this, view, 17))
            }.start()
            val behavior = BottomSheetBehavior.from(view)
            behavior.skipCollapsed = true
            behavior.isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ApproveHistoryBottomSheet.requireContext(), 1, false)
            adapter = this@ApproveHistoryBottomSheet.adapter
        }
        adapter.update(items)
        // The empty-state image is set visible or gone on every view creation, so it always
        // matches the items handed over at that point.
        if (items.isEmpty()) {
            binding?.ivEmpty?.visibility = View.VISIBLE
        } else {
            binding?.ivEmpty?.visibility = View.GONE
        }
    }
}
