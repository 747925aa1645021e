/*
 * Bottom sheet dialog that shows the orders of one bill payment: a header with the parcel count
 * and total amount, and a divided vertical list of those orders. The payment model comes from
 * arguments under the "model" key and is saved and restored under the same key, so onCreate must
 * run before onViewCreated reads it. onCreateView inflates the layout, checks each required child
 * in turn and keeps the binding in _binding until onDestroyView clears it. onStart sets the
 * sheet's behavior, and onViewCreated fills a new BillHistoryAdapter from model.orderList and
 * writes the header texts.
 */
package app.billhistory2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FragmentBillHistoryDetailsBottomSheetBinding
import app.binding.InfoItemBinding as LayoutHeaderBinding
import app.billhistory.BillPayHistoryModel as BillHistoryModel
import app.ui.common.NumberFormatter.DateUtils
import views.ViewLookup
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dispatch.h

class BillHistoryDetailsSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reads it through safe
     * calls.
     */
    private var _binding: FragmentBillHistoryDetailsBottomSheetBinding? = null

    
    /**
     * Set in onCreate from arguments or saved state; if neither supplies it, reading orderList in
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var model: BillHistoryModel

    companion object {
        val TAG: String = BillHistoryDetailsSheet::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set here, before the dialog is created; the two lookups below then let
        // a saved-state model replace the one from arguments.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Opened through nav_billPayHistory_details, the payment comes under the "model" key.
        (arguments?.getSerializable("model") as BillHistoryModel?)?.let { model = it }
        (savedInstanceState?.getSerializable("model") as BillHistoryModel?)?.let { model = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because model may never have been set, and reading an uninitialized lateinit
        // would throw.
        if (::model.isInitialized) outState.putSerializable("model", model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_bill_history_details_bottom_sheet,
            container,
            false
        )
        // Each required child is checked in order, and missingId is moved on before every lookup,
        // so the exception after the nested checks names the first absent view.
        var missingId = R.id.header
        val headerView = ViewLookup.findChild<View>(view, R.id.header)
        if (headerView != null) {
            // The header is an included layout, bound through DataBindingUtil and then cast to the
            // header binding type.
            val header = DataBindingUtil.bind<ViewDataBinding>(headerView) as LayoutHeaderBinding
            val layout = view as LinearLayout
            missingId = R.id.recyclerview
            val recyclerView = ViewLookup.findChild(view, R.id.recyclerview) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.titleTV
                val titleView = ViewLookup.findChild(view, R.id.titleTV) as TextView?
                if (titleView != null) {
                    missingId = R.id.view
                    val divider = ViewLookup.findChild<View>(view, R.id.view)
                    if (divider != null) {
                        missingId = R.id.view2
                        val secondDivider = ViewLookup.findChild<View>(view, R.id.view2)
                        if (secondDivider != null) {
                            // onViewCreated casts thirdView to the header binding and fourthView
                            // to RecyclerView, and those casts throw if these argument slots hold
                            // other types.
                            val binding = FragmentBillHistoryDetailsBottomSheetBinding(layout, header, layout,
                                recyclerView, titleView, divider, secondDivider)
                            _binding = binding
                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding, which holds the view tree, is not kept after the
        // view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // dialog can be null, so every step below goes through safe calls.
        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the Material container that holds the sheet content, and
        // BottomSheetBehavior is attached to that FrameLayout.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.let { frameLayout ->

            BottomSheetBehavior.from(frameLayout).state = BottomSheetBehavior.STATE_COLLAPSED

            Thread({
                // A background thread only posts h(this, frameLayout, 18) back to the UI thread;
                // if activity is null by then, nothing is posted.
                activity?.runOnUiThread(h(this, frameLayout,18))
            }).start()

            val behavior = BottomSheetBehavior.from(frameLayout)

            // Collapsed stays a stop and hiding is disabled, so the sheet cannot be swiped away,
            // while outside touches still cancel it as set above.
            behavior.skipCollapsed = false
            behavior.isHideable = false

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set the adapter
        val llm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // A fresh adapter is built on every view creation and filled before it is attached to the
        // list.
        val oldListAdapter = BillHistoryAdapter()

        val list = model.orderList
        oldListAdapter.items.clear()
        oldListAdapter.items.addAll(list)
        oldListAdapter.notifyDataSetChanged()

        (_binding?.fourthView as RecyclerView?)?.apply {
            // A non-fixed size lets the list resize as its content changes.
            this.setHasFixedSize(false)
            layoutManager = llm
            adapter = oldListAdapter
            // Adding Divider
            val oldListDividerDec = DividerItemDecoration(this@BillHistoryDetailsSheet.requireContext(), DividerItemDecoration.VERTICAL)
            // Draws a vertical divider between rows.
            this.addItemDecoration(oldListDividerDec)
        }

        (_binding?.thirdView as LayoutHeaderBinding?)?.titleText?.text = buildString {
            // Title shows the number of orders, formatted with the flag false, between two fixed
            // labels.
            append("মোট পার্সেলঃ ")
            append(DateUtils.formatNumber(model.orderList.size, false))
            append(" টি")
        }
        (_binding?.thirdView as LayoutHeaderBinding?)?.bodyText?.text = buildString {
            append("মোট অ্যামাউন্ট: ")
            // totalAmount is read from the model itself and is not summed from orderList.
            append(DateUtils.formatNumber(model.totalAmount, true))
            append(" ৳")
        }
    }
}
