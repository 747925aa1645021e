/*
 * Bottom sheet that lists one month's orders. The caller must set monthData before the view is
 * created, since onViewCreated reads the lateinit field and throws if it is unset. onCreateView
 * wraps four required views in a TaggedHolder kept until onDestroyView. onStart sets the sheet up
 * as collapsed and not draggable, and onViewCreated puts a DetailsAdapter on the holder's tertiary
 * view, cast to RecyclerView.
 */
package app.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.TaggedHolder
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.concurrent.thread
import receivable.model.MonthData
import views.ViewLookup

class PayDetailsSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    var binding: TaggedHolder? = null

    lateinit var monthData: MonthData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_service_bill_pay_details, container, false)
        val layout = view as LinearLayout
        // As in the adapter, missingId tracks the current lookup so the error names the first
        // absent view.
        var missingId = R.id.recyclerview
        val recyclerView = ViewLookup.findChild(view, R.id.recyclerview) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.titleTV
            val titleTV = ViewLookup.findChild(view, R.id.titleTV) as TextView?
            if (titleTV != null) {
                missingId = R.id.view
                val divider = ViewLookup.findChild<View>(view, R.id.view)
                if (divider != null) {
                    missingId = R.id.view2
                    val divider2 = ViewLookup.findChild<View>(view, R.id.view2)
                    if (divider2 != null) {
                        TaggedHolder(layout, layout, recyclerView, titleTV, divider, divider2, 4).also {
                            binding = it
                            // Returning from inside also means the throw below runs only when a
                            // lookup failed.
                            return it.asLinearLayout()
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Returns early when there is no BottomSheetDialog to configure.
        val dialog = this.dialog as BottomSheetDialog? ?: return

        dialog.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the Material library's ID for the sheet container inside
        // BottomSheetDialog.
        val bottomSheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal?.run {
            // start the sheet collapsed
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_COLLAPSED

            thread {
                // The background thread only posts back to the UI thread; if activity is null
                // nothing runs.
                activity?.runOnUiThread(SwitchRunnable(this@PayDetailsSheet, this, 0))
            }

            val bhv = BottomSheetBehavior.from(this)
            // With dragging and hiding off, the user cannot swipe the sheet away; it is set to
            // close on an outside touch.
            bhv.isDraggable = false
            bhv.isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DetailsAdapter()
        val list = monthData.orderList
        // Clearing first replaces any earlier contents with this month's orders only.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        (binding?.tertiary as RecyclerView?)?.run {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
            // Draws a vertical-orientation divider between rows.
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    companion object {
        /**
         * The fully qualified class name, used as the fragment tag when showing the sheet.
         */
        val TAG: String = PayDetailsSheet::class.java.name
    }
}
