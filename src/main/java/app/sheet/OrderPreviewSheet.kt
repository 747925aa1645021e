/*
 * Shows an order preview in a bottom-sheet dialog and reports the user's choice to the host
 * through two callbacks. onCreateView inflates the layout and looks up each required child in a
 * fixed order, then builds the binding or throws an error naming the first missing ID.
 * onViewCreated reads orderData once to fill the texts and wire the two buttons, so orderData and
 * the callbacks must be set before the view is created. onStart adjusts the sheet's behaviour once
 * the dialog exists, and onDestroyView drops the binding.
 */
package app.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import app.sheet.FragmentOrderPreviewBinding as LayoutViewRefs

import app.order.update.OrderUpdateData

import views.ViewLookup as ViewFinder

import kotlin.concurrent.thread

class OrderPreviewSheet : BottomSheetDialogFragment() {

    /**
     * Called from the secondary button and from onCancel, always with the argument 0.
     */
    var onDismissCallback: ((Int) -> Unit)? = null
    /**
     * Called only from the action button, always with 0, just before the dialog is dismissed.
     */
    var onConfirmCallback: ((Int) -> Unit)? = null
    /**
     * Read only in onViewCreated, so changing it afterwards does not update the shown texts.
     */
    var orderData : OrderUpdateData? = null
    var binding: LayoutViewRefs? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the sheet theme to apply.
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the inflater parameter and holds the inflated root view; every lookup
        // and the binding use it.
        val inflater = inflater.inflate(R.layout.fragment_order_preview, container, false )
        // id of the first required child view that could not be found
        var missingId = R.id.codAmountTV
        // Each lookup leaves the block early on null, so missingId then holds the ID that failed;
        // only when all views are found does the block return the root.
        run {
            val codAmountTV = ViewFinder.findChildView<TextView>(inflater, R.id.codAmountTV) ?: return@run
            missingId = R.id.confirmBtn
            val confirmBtn = ViewFinder.findChildView<MaterialButton>(inflater, R.id.confirmBtn) ?: return@run
            missingId = R.id.details_item_1
            val detailsItem1 = ViewFinder.findChildView<TextView>(inflater, R.id.details_item_1) ?: return@run
            missingId = R.id.details_item_2
            val detailsItem2 = ViewFinder.findChildView<TextView>(inflater, R.id.details_item_2) ?: return@run
            missingId = R.id.details_item_3
            val detailsItem3 = ViewFinder.findChildView<TextView>(inflater, R.id.details_item_3) ?: return@run
            missingId = R.id.details_item_4
            val detailsItem4 = ViewFinder.findChildView<TextView>(inflater, R.id.details_item_4) ?: return@run
            missingId = R.id.details_item_5
            val detailsItem5 = ViewFinder.findChildView<TextView>(inflater, R.id.details_item_5) ?: return@run
            missingId = R.id.districtTV
            val districtTV = ViewFinder.findChildView<TextView>(inflater, R.id.districtTV) ?: return@run
            missingId = R.id.editBtn
            val editBtn = ViewFinder.findChildView<MaterialButton>(inflater, R.id.editBtn) ?: return@run
            missingId = R.id.leaveActionLayout
            val leaveActionLayout = ViewFinder.findChildView<LinearLayout>(inflater, R.id.leaveActionLayout) ?: return@run
            missingId = R.id.mobileTV
            val mobileTV = ViewFinder.findChildView<TextView>(inflater, R.id.mobileTV) ?: return@run
            missingId = R.id.nameTV
            val nameTV = ViewFinder.findChildView<TextView>(inflater, R.id.nameTV) ?: return@run
            missingId = R.id.separator
            val separator = ViewFinder.findChildView<View>(inflater, R.id.separator) ?: return@run
            missingId = R.id.thanaTV
            val thanaTV = ViewFinder.findChildView<TextView>(inflater, R.id.thanaTV) ?: return@run
            missingId = R.id.title
            // The title view must be present, but it is not passed into the binding.
            if (ViewFinder.findChildView<TextView>(inflater, R.id.title) == null) return@run
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with a ClassCastException.
            binding = LayoutViewRefs(
                inflater as ConstraintLayout, codAmountTV, confirmBtn, detailsItem1, detailsItem2,
                detailsItem3, detailsItem4, detailsItem5, districtTV, editBtn, leaveActionLayout,
                mobileTV, nameTV, separator, thanaTV
            )
            return binding!!.resolveLayout()
        }
        // Reached only when a lookup failed; the resource name makes the error readable instead of
        // a bare integer.
        val resourceName = inflater.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; later binding?. calls then do nothing instead of touching
        // destroyed views.
        binding = null
    }


    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog?)?.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the container that Material's BottomSheetDialog wraps around the
        // content; if it is not found, none of the behaviour below is applied.
        val bottomSheet = (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val metrics = resources.displayMetrics
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_COLLAPSED
            // The background thread only posts the resizer back to the UI thread, so it runs after
            // onStart returns; if the fragment has no activity by then, no resize happens.
            thread {
                activity?.runOnUiThread(BottomSheetResizer(
                    it, metrics, 0
                ))
            }
            // Combined with isHideable = false, the sheet cannot be swiped away, so it closes only
            // through the buttons or a cancel.
            BottomSheetBehavior.from(it).skipCollapsed = true;
            BottomSheetBehavior.from(it).isHideable = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.footerTwo?.text = orderData?.b()
        binding?.footerOne?.text = orderData?.d()
        binding?.headerView?.text = orderData?.c()
        binding?.footerThree?.text = orderData?.e()

        // A null orderData or a false flag leaves the title and status views at the visibility set
        // in the layout.
        if (orderData?.x == true) {
            binding?.titleView?.visibility = View.VISIBLE
            binding?.statusView?.visibility = View.VISIBLE
            // Prefixes the value with the taka currency sign, e.g. "৳ 1200".
            binding?.titleView?.text = "৳ ${orderData?.a()}"
        }

        binding?.actionButton?.setOnClickListener {
            onConfirmCallback?.invoke(0)
            // dismiss() does not count as a cancel, so onCancel and onDismissCallback are not also
            // triggered here.
            dialog?.dismiss()
        }

        binding?.secondaryAction?.setOnClickListener {
            onDismissCallback?.invoke(0)
            dialog?.dismiss()
        }
    }

    /**
     * Runs on back press or an outside touch, which onStart allowed; it reports the same code as
     * the secondary button.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissCallback?.invoke(0)
    }

    companion object COMPANION {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = OrderPreviewSheet::class.java.name
    }

}
