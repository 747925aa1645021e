/*
 * Shows a bottom sheet with a three-column grid of order types, which is filled from
 * pendingOrderTypes once the view exists, so callers must add items before the view is created.
 * Choosing a type navigates to the new-order screen with its id and name, logs an analytics event
 * and closes the sheet. A separate quick-order link raises an alert that leads to the quick
 * booking list or to a QuickBookingFragment, and that fragment's callbacks are
 * InstructionDialogHandler and DelayedHandler. Each onStart lets outside taps cancel the dialog
 * and keeps the sheet from collapsing or hiding.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsTracker
import app.booking.ui.QuickBookingFragment
import app.home.HomeViewModel
import app.order.add.AddOrderAdapter
import app.order2.OrderItemResponse
import app.sheet.BottomSheetResizer
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.AddOrderItemBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.concurrent.thread
import org.koin.android.ext.android.inject

class AddOrderItemBottomSheet : BottomSheetDialogFragment() {
    companion object {
        val TAG = AddOrderItemBottomSheet::class.java.name
    }

    /**
     * The binding is held only between onCreateView and onDestroyView, and every use goes through
     * a safe call because it is null outside that window.
     */
    var vb: AddOrderItemBottomSheetBinding? = null
    /**
     * Order types supplied from outside before the view is built; onViewCreated reads them once,
     * and an empty list leaves the adapter without data.
     */
    val pendingOrderTypes = ArrayList<OrderItemResponse>()
    private val sm: HomeViewModel by inject()

    private lateinit var orderTypeAdapter: AddOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return AddOrderItemBottomSheetBinding.inflate(inflater, container, false).also {
            vb = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }

    override fun onStart() {
        super.onStart()

        // The cast is nullable because dialog is null when the fragment is not shown as a dialog;
        // bottomSheet is then null and every later step is skipped.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val screenHeightDpi = resources.displayMetrics
        if(bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED

            // The resizer is built from the display metrics and the sheet view and run on the UI
            // thread through the activity; if the activity is gone by then, nothing runs.
            thread {
                activity?.run {
                    runOnUiThread(
                        BottomSheetResizer(
                            screenHeightDpi,
                            bottomSheet
                        )
                    )
                }
            }
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = false
            BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {
                }

                // Pulls the sheet back to fully expanded whenever it is dragged
                override fun onSlide(view: View, slideOffset: Float) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is created before the RecyclerView and the click handler use it; reading the
        // lateinit property any earlier would throw.
        orderTypeAdapter = AddOrderAdapter()
   
        vb?.orderTypeRV?.run {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            layoutAnimation = null
            adapter = orderTypeAdapter
        }

        if(pendingOrderTypes.isNotEmpty()) {
            orderTypeAdapter.submitData(pendingOrderTypes)
        }

        // Navigation comes first, then the event is logged and the sheet dismissed, so a navigate
        // call that throws stops the other two steps.
        orderTypeAdapter.onItemClick = { item ->
            findNavController().navigate(R.id.nav_new_order, bundleOf(
                "orderTypeId" to item.itemId,
                "orderTypeName" to item.itemName
            ), null)

            AnalyticsTracker.logEvent("Dashboard_AddOrder")

            dismiss()
        }

        // Quick order asks first. The positive button opens the quick booking list, the negative one
        // the booking sheet, and the neutral button just closes the dialog.
        vb?.quickOrderTV?.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext())
                .setMessage(R.string.instruction_9_bangla)
                .setPositiveButton(R.string.order_list_text) { _, _ ->
                    findNavController().navigate(
                        R.id.nav_quick_booking_list,
                        null,
                        null
                    )
                }
                .setNeutralButton(R.string.cancel, null)
                .setNegativeButton(R.string.quick_booking_j2) { _, _ -> showQuickBooking() }
                .create()

            dialog.show()
        }
    }

    /**
     * The booking sheet over this one: the booking's confirmation goes to [InstructionDialogHandler]
     * (its "all quick bookings" opens the list), a cancel to [DelayedHandler], which closes this sheet.
     */
    private fun showQuickBooking() {
        // Shown with childFragmentManager so this sheet owns the booking sheet; both callbacks
        // hold this fragment so they can close it or navigate from it.
        val sheet = QuickBookingFragment()
        sheet.bookingCallback = InstructionDialogHandler(this)
        sheet.onCancelled = DelayedHandler(this)
        sheet.show(childFragmentManager, QuickBookingFragment.TAG)
    }

}
