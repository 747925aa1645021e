/*
 * Shows a bottom sheet dialog holding a message input, a check button and a title. onCreate
 * applies the sheet style, and onCreateView inflates the layout and builds the binding from five
 * required children. onViewCreated then uses that binding to focus the input and attach the click
 * listener, and onStart configures the sheet behavior once the dialog exists. Callers set
 * onCodeSubmit and onDismissCallback; onCancel hides the keyboard and passes the dialog to
 * onDismissCallback.
 */
package app.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.FragmentOtpBottomSheetBinding as ServiceProvider
import app.billpay.SwitchRunnable
import app.clicks.ActionClickListener
import app.ui.common.DialogUtils
import views.ViewLookup as ViewFinder
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import kotlin.concurrent.thread

class OtpBottomSheet : BottomSheetDialogFragment() {



    companion object {
        val TAG: String = OtpBottomSheet::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme1)
    }
    var onDismissCallback: ((DialogInterface) -> Unit)? = null
    var binding: ServiceProvider? = null
    var onCodeSubmit: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_otp_bottom_sheet, container, false)
        // Id of the child that is looked up next; reported if it is missing
        var missingId = R.id.OTPCheckBtn
        // Each lookup runs only after the previous child is found, so the first missing child
        // stops the chain with its id left in missingId.
        val button = ViewFinder.findChildView(view, R.id.OTPCheckBtn) as MaterialButton?
        if (button != null) {
            missingId = R.id.messageET
            val messageInput = ViewFinder.findChildView(view, R.id.messageET) as EditText?
            if (messageInput != null) {
                // The root is cast to LinearLayout without a check, so a layout with a different
                // root type throws ClassCastException here.
                val layout = view as LinearLayout
                missingId = R.id.titleTV
                val titleView = ViewFinder.findChildView(view, R.id.titleTV) as TextView?
                if (titleView != null) {
                    missingId = R.id.view
                    val viewItem = ViewFinder.findChildView<View>(view, R.id.view)
                    if (viewItem != null) {
                        missingId = R.id.view1
                        val view1Item = ViewFinder.findChildView<View>(view, R.id.view1)
                        if (view1Item != null) {
                            // The binding stored here is what onViewCreated reads later; the view
                            // handed back to the fragment is taken from the binding's
                            // linearLayout.
                            return ServiceProvider(layout, button, messageInput, layout, titleView, viewItem, view1Item)
                                .also { binding = it }
                                .linearLayout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if messageET is missing,
        // missingId still holds R.id.messageET and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()

        // dialog is null before the dialog is created, and the safe calls then skip all of the
        // setup.
        val dialog = dialog as BottomSheetDialog?

        dialog?.setCanceledOnTouchOutside(true)

        // The container is found through the Material library's design_bottom_sheet id; if it is
        // absent, the behavior is left untouched.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = 3

            // Runs SwitchRunnable case 3 on the UI thread, started from a worker thread
            thread {
                // runOnUiThread is called off the UI thread, so it posts the Runnable, which
                // therefore runs only after onStart, including the block below, has returned. If
                // activity is null by then, nothing is posted.
                activity?.runOnUiThread(SwitchRunnable(this@OtpBottomSheet, bottomSheet, 3))
            }

            // Set the desired properties for the BottomSheetBehavior
            BottomSheetBehavior.from(bottomSheet).apply {
                state = 3
                // With collapse skipped and hiding disabled, the sheet cannot be dragged away; it
                // closes through the outside touch enabled above or through a cancel.
                skipCollapsed = true
                isHideable = false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {

            (secondArg as EditText?)?.apply {
                requestFocus()
            }
            (thirdArg as MaterialButton?)?.apply {
                // The listener receives this sheet and the code 3; what it does with them is
                // decided by ActionClickListener.
                setOnClickListener(ActionClickListener(this@OtpBottomSheet, 3))
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs only when the dialog is cancelled, for example by back or an outside touch, and not
        // on a plain dismiss() call.
        DialogUtils.hideKeyboard(this)
        // Dispatch cancel event
        onDismissCallback?.invoke(dialog)


    }
}
