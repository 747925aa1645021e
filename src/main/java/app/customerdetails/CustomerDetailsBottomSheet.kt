/*
 * Shows a bottom sheet listing a customer's order details. The caller sets customerId before the
 * view is created. onViewCreated wires the adapter, observes the view model's progress and message
 * state, and then requests the list once for that id. The binding lives only between onCreateView
 * and onDestroyView.
 */
package app.customerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProgressRecyclerBinding
import app.customer2.CustomerInfoDetailsRequest
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import kotlin.concurrent.thread

class CustomerDetailsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * This is the fragment tag a caller can use when showing the sheet.
         */
        val TAG: String = CustomerDetailsBottomSheet::class.java.name
    }

    /**
     * It is null outside the view lifecycle, so every access uses safe calls.
     */
    private var binding: ProgressRecyclerBinding? = null

    private val viewModel: CustomerDetailsViewModel by inject()
    private var adapter = CustomerDetailsAdapter()
    /**
     * It is read only in onViewCreated. Setting it later does not refetch, and an unset value
     * sends an empty id.
     */
    var customerId: String = ""

    /**
     * Using Custom Theme for the bottom sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ProgressRecyclerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference avoids holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Configures the bottom sheet behaviour once the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        // This is the sheet container view that the Material bottom sheet dialog creates. Without
        // it, no behaviour settings are applied.
        val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // The sheet opens collapsed, and with fit-to-contents off it can then be dragged
            // higher.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED

            thread {
                activity?.runOnUiThread {
                    BottomSheetBehavior.from(bottomSheet).isHideable = true
                    BottomSheetBehavior.from(bottomSheet).isFitToContents = false
                }
            }
            // These settings take effect right away. The posted block above applies the same
            // values again later on the UI thread.
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            BottomSheetBehavior.from(bottomSheet).isFitToContents = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CustomerDetailsBottomSheet.adapter
        }

        // Toasts show messages, and progress states toggle the spinner. Other states are ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is UiState.ShowMessage) {
                DialogUtils.showToast(requireContext(), uiState.message, Toast.LENGTH_SHORT)
            } else if (uiState is UiState.ProgressState) {
                binding?.progressBar?.visibility = if (uiState.isShow) View.VISIBLE else View.GONE
            }
        }

        // Each view creation starts a fresh request and observes a new LiveData, so recreating the
        // view refetches.
        viewModel.fetchCustomerDetailsList(CustomerInfoDetailsRequest(customerId)).observe(viewLifecycleOwner) { model ->
            // Null or empty only reveals the empty-state text; earlier rows stay in the adapter.
            if (model.isNullOrEmpty()) {
                binding?.titleText?.visibility = View.VISIBLE
            } else {
                binding?.titleText?.visibility = View.GONE
                // Clearing before adding replaces the list instead of appending duplicates.
                adapter.items.clear()
                adapter.items.addAll(model)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
