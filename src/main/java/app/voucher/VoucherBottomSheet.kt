/*
 * Shows a bottom sheet where the user types a voucher code and applies it. onCreateView inflates
 * the layout and builds the binding from its required views, and onStart sets the sheet's
 * behaviour and size. onViewCreated then wires the apply button to applyVoucher. applyVoucher
 * builds a request from the stored user id, status and the typed code, launches
 * VoucherViewModel.checkVoucher on the IO dispatcher, and observes the LiveData that checkVoucher
 * writes on the main thread.
 */
package app.voucher

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bd.deliverytiger.app.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import android.widget.Toast
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import app.response.GenericResponse
import app.ui.common.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs
import voucher.VoucherCheckRequest
import app.voucher.FragmentVoucherBottomSheetBinding as ServiceProvider
import voucher.VoucherCheckResponse
import app.sheet.BottomSheetResizer
import views.ViewLookup as ViewFinder

import kotlin.concurrent.thread

import org.koin.android.ext.android.inject

class VoucherBottomSheet : BottomSheetDialogFragment() {

    /**
     * Injected by Koin on first use. Its uiState is passed both to t0.j and, through checkVoucher,
     * to the state updates.
     */
    private val viewModel: VoucherViewModel by inject()
    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window, applyVoucher
     * reads a null code and falls into the empty-code toast.
     */
    private var binding: ServiceProvider? = null
    /**
     * Invoked only on a successful check, with the response's model and isDismissed, which has
     * just been set to true.
     */
    @JvmField var onVoucherChecked: ((VoucherCheckResponse?, Boolean) -> Unit)? = null
    /**
     * Sent as the second argument of VoucherCheckRequest; it defaults to 0.
     */
    @JvmField var status = 0
    /**
     * True after a success and false after a message. Inside this class it is read only when
     * calling onVoucherChecked.
     */
    @JvmField var isDismissed = false

    companion object {
        /**
         * Fully qualified class name, e.g. app.voucher.VoucherBottomSheet.
         */
        val TAG: String = VoucherBottomSheet::class.java.getName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.BottomSheetDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, as onCreateView requires.
        val inflate = inflater.inflate(R.layout.fragment_voucher_bottom_sheet, container, false)
        // Holds the id used in the exception message and is overwritten at whichever lookup fails.
        // For example, a missing titleTV leaves R.id.titleTV, and a missing applyBtn keeps this
        // first value.
        var applyButtonId = R.id.applyBtn
        val applyBtn: MaterialButton? = ViewFinder.findChildViewById(inflate, R.id.applyBtn) as MaterialButton?
        if (applyBtn != null) {
            // The root must be the ConstraintLayout. It is passed to the binding twice.
            val constraintLayout: ConstraintLayout = inflate as ConstraintLayout
            val titleTvId = R.id.titleTV
            val titleTV: TextView? = ViewFinder.findChildViewById(inflate, R.id.titleTV) as TextView?
            if (titleTV != null) {
                val viewId = R.id.view
                val view: View? = ViewFinder.findChildViewById(inflate, R.id.view)
                if (view != null) {
                    val voucherCodeEtId = R.id.voucherCodeET
                    val voucherCodeET: TextInputEditText? = ViewFinder.findChildViewById(inflate, R.id.voucherCodeET) as TextInputEditText?
                    if (voucherCodeET != null) {
                        val voucherCodeLayoutId = R.id.voucherCodeLayout
                        val voucherCodeLayout: TextInputLayout? = ViewFinder.findChildViewById(inflate, R.id.voucherCodeLayout) as TextInputLayout?
                        if (voucherCodeLayout != null) {
                            binding = ServiceProvider(constraintLayout, applyBtn, constraintLayout, titleTV, view, voucherCodeET, voucherCodeLayout)
                            return binding!!.getConstraintLayout()
                        }
                        applyButtonId = voucherCodeLayoutId
                    } else {
                        applyButtonId = voucherCodeEtId
                    }
                } else {
                    applyButtonId = viewId
                }
            } else {
                applyButtonId = titleTvId
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of the first missing id.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(applyButtonId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view tree is not held while the fragment lives on.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // getDialog is null before the dialog exists, and every sheet setup step is then skipped.
        val bottomSheetDialog: BottomSheetDialog? = getDialog() as BottomSheetDialog?
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setCanceledOnTouchOutside(true)
        }
        val frameLayout: FrameLayout? = if (bottomSheetDialog != null) bottomSheetDialog.findViewById(R.id.design_bottom_sheet) else null
        val displayMetrics: DisplayMetrics = getResources().getDisplayMetrics()
        if (frameLayout != null) {
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(frameLayout)
            // Starts collapsed. The slide callback below then pushes the sheet to expanded.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // The background thread only posts BottomSheetResizer back to the UI thread. If the
            // fragment has been detached by then, getActivity is null and nothing is resized.
            thread {
                val activity: Activity? = getActivity()
                if (activity != null) {
                    activity.runOnUiThread(BottomSheetResizer(frameLayout, displayMetrics, 1))
                }
            }
            bottomSheetBehavior.skipCollapsed = true
            BottomSheetBehavior.from(frameLayout).apply { isHideable = false }
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // Captures the frame so the callback can fetch its behaviour again.
                    private val sheet: FrameLayout = frameLayout

                    override fun onStateChanged(view: View, newState: Int) {
                    }

                    override fun onSlide(view: View, slideOffset: Float) {
                        // Any drag forces the state straight back to expanded, so the sheet cannot
                        // be slid down. onStateChanged ignores state changes.
                        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The binding's thirdArg is cast to the apply button; if it is null, no listener is
            // set.
            val applyBtn: MaterialButton? = it.thirdArg as MaterialButton?
            // app.addorder.ClickDispatcher kind 8 (the apply), written back.
            applyBtn?.setOnClickListener { applyVoucher() }
        }
    }

    /**
     * The code typed is checked for the merchant and the delivery type ([status]); an empty code
     * is refused. The answer: an empty message applies the voucher (the form hears it through
     * [onVoucherChecked]) and closes the sheet, any other message is shown.
     */
    private fun applyVoucher() {
        // The binding's secondArg is read as the code field.
        val codeInput = binding?.secondArg as TextInputEditText?
        val code = codeInput?.text
        if (code.isNullOrEmpty()) {
            DialogUtils.toast(context, "ভাউচার কোড লিখুন")
            codeInput?.requestFocus()
            return
        }
        DialogUtils.hideKeyboard(this)
        // The user id comes from AppPrefs under userIdKey, or 0 if absent. The code is copied to a
        // String, so later edits do not change the request.
        val request = VoucherCheckRequest(AppPrefs.pref.getInt("userIdKey", 0), status, code.toString())
        // A new LiveData is made on each tap, so each tap also adds its own observer below.
        val result = t0.j<GenericResponse<VoucherCheckResponse>>(true, 0, 2, null, viewModel.uiState)
        // Runs in viewModelScope on IO. checkVoucher moves to Main itself before writing the
        // result.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.checkVoucher(request, result) }
        // app.ui.bank_selection.FragmentObserver kind 2, written back.
        result.observe(viewLifecycleOwner) { data ->
            if (data.message.isEmpty()) {
                DialogUtils.showToast(context, "সফলভাবে এপ্লাই করা হয়েছে", Toast.LENGTH_SHORT)
                isDismissed = true
                onVoucherChecked?.invoke(data.model, isDismissed)
                // Dismissed after the callback, so the host receives the model while the sheet is
                // still attached.
                dismiss()
            } else {
                isDismissed = false
                // The server's message is shown as is; the sheet stays open for another try.
                DialogUtils.showToast(context, data.message, Toast.LENGTH_SHORT)
            }
        }
    }
}
