/*
 * A bottom sheet fragment that loads the merchant's payable details and lets the merchant submit a
 * payment by bank transfer or through instantOr24hourPayment. onViewCreated wires four click
 * targets and requests the details using the merchant id from AppPrefs. The response is stored in
 * paymentState, while uiState drives the progress bar. BankTransferConfirmHandler and
 * TorteTixClickHandler call back into submitPayment, which reads paymentState, shows a blocking
 * progress dialog and sends one of two request models through the view model resolved from Koin.
 * The result dialog's listener can then close the sheet and fire onCancelCallback.
 */
package app.payment.pohbottomsheet

import android.app.ProgressDialog
import android.content.ComponentCallbacks
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.FragmentPohPaymentRequestBottomSheetBinding
import kotlin.jvm.functions.Function0 as NullaryFunction
import app.payment.MerchantTorteTixRequest
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.paymentrequest.TorteTixUpdateViewModel
import app.payment.PayableTransactionResult
import app.ui.common.DialogUtils.createProgressDialog
import app.ui.common.UiState
import app.ui.common.createDialog
import app.ui.sheet.PeekHeightSetter
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.getKoin
import payment.transfer.BankTransferResponseModel
import payment.transfer.PohBankTransferModel
import prefs.AppPrefs

class PohPaymentRequestSheet : BottomSheetDialogFragment() {
    /**
     * Run by CloseDialogHandler, DismissDialogHandler and ResetDialogHandler right after they
     * dismiss the dialog; when it is null, those handlers only dismiss.
     */
    var onCancelCallback: NullaryFunction<Unit>? = null
    /**
     * Starts as an empty response and is replaced only when the detail request emits a non-null
     * value. submitPayment and TorteTixClickHandler read it, so a tap before that point sees the
     * default values.
     */
    var paymentState: MerchantPayableDetailResponse = MerchantPayableDetailResponse()

    /**
     * Valid only between onCreateView and onDestroyView; every use goes through ?., so calls made
     * after the view is gone do nothing.
     */
    private var binding: FragmentPohPaymentRequestBottomSheetBinding? = null

    /**
     * Resolved from Koin on first access, which happens in onViewCreated, when the fragment is
     * already attached.
     */
    private val viewModel by lazy { ViewModelResolver(this).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, com.bd.deliverytiger.app.R.style.BottomSheetDialogTheme3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(
            R.layout.fragment_poh_payment_request_bottom_sheet,
            container, false
        )

        // Bound to the same root that is returned, so the binding and the fragment's view refer to
        // one hierarchy.
        binding = FragmentPohPaymentRequestBottomSheetBinding.bind(inflate)

        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The cast gives null when there is no dialog, and all the sheet setup below is then
        // skipped.
        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)

        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val metrics: DisplayMetrics = resources.displayMetrics
        if (bottomSheet != null) {
            // The sheet starts collapsed and its peek height is set on the UI thread by a
            // PeekHeightSetter with 10. Then skipCollapsed is set and ExpandSheetCallback is
            // added, so any drag snaps the sheet to expanded.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            Thread {
                activity?.runOnUiThread(PeekHeightSetter(bottomSheet, metrics, 10))
            }.start()
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(ExpandSheetCallback(bottomSheet))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener class is used twice and tells its two targets apart by the 0 or 1 index.
        binding?.chatLayout?.setOnClickListener(PohSheetClickListener(this, 0))
        binding?.transferBtnLayout?.setOnClickListener(PohSheetActionClickListener(this, 0))
        binding?.bankTransferLayout?.setOnClickListener(PohSheetClickListener(this, 1))
        binding?.callBtn?.setOnClickListener(PohSheetActionClickListener(this, 1))

        // Shown from the start; it stays visible until a ProgressState with isShow false arrives.
        binding?.progressBar?.visibility = View.VISIBLE

        val preferences = AppPrefs.prefs

        // 0 when no id is stored, and the request then carries 0.
        val merchantId = preferences.getInt("userIdKey", 0)

        val merchantPayableDetailRequest = MerchantPayableDetailRequest(merchantId, 4)

        // The payable details become the sheet's payment state (the merged dispatcher's kind 5).
        viewModel.getMerchantPayableDetailForTorteTix(merchantPayableDetailRequest).observe(
            viewLifecycleOwner
        ) { detail -> if (detail != null) paymentState = detail }

        // The progress bar follows the view model's progress (the merged dispatcher's kind 12).
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ProgressState) {
                // isShow true shows the bar and false hides it; any other state type leaves it
                // unchanged.
                binding?.progressBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Type 1 sends a PohBankTransferModel and type 2 a MerchantTorteTixRequest. Each branch
     * dismisses the progress dialog when its LiveData emits and then shows a result dialog.
     */
    fun submitPayment(type: Int) {
        val progressDialog: ProgressDialog = createProgressDialog(
            this,
            "আপনার পেমেন্টটি প্রসেসিং হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..."
        )
        // Not cancelable, so it stays on screen until one of the observers below dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.show()

        if (type == 1) {
            val preferences = AppPrefs.prefs
            val merchantId = preferences.getInt("userIdKey", 0)
            val merchantName = preferences.getString("userNameKey", "")!!
            val receiverName = preferences.getString("userNameKey", "")!!

            // All amounts and bank fields come from paymentState. payAmount keeps the full payable
            // amount, while userBalance holds the same amount after toInt().
            val model = PohBankTransferModel(
                authId = merchantId,
                userName = merchantName,
                merchantName = receiverName,
                payAmount = paymentState.pohPayableAmount,
                userBalance = paymentState.pohPayableAmount.toInt(),
                bankName = paymentState.bankName,
                accountNumber = paymentState.bankAccountNo,
                branchName = paymentState.routingNo,
                deliveredAmount = 1, isActive = 3, paymentMethod = 3, userPaymentAccountId = 3
            )

            // The answer's message, then the sheet closes (the merged dispatcher's kind 23).
            viewModel.pohBankTransferPayment(model).observe(viewLifecycleOwner) { response: BankTransferResponseModel? ->
                progressDialog.dismiss()
                // A null response still shows this dialog, with a null message. Its listener is
                // DismissDialogHandler, so a -1 from the dialog closes the sheet.
                createDialog("", response?.message, false, "ঠিক আছে", null, DismissDialogHandler(this)).show()
            }
        } else if (type == 2) {

            val js = paymentState.pohTorteTixCharge
            val preferences = AppPrefs.prefs
            val merchantId = preferences.getInt("userIdKey", 0)

            // The blocked part is held back: a payable amount of 500 with a block of 120 sends
            // 380, after toInt().
            val netAmount = paymentState.pohPayableAmount - paymentState.pohBlockAmount

            val model = MerchantTorteTixRequest(
                js.toInt(),
                merchantId,
                netAmount.toInt(),
                2, 1, 1
            )

            // app.addorder.DialogDismissCallback kind 27's branch (handleLendingResponse).
            viewModel.instantOr24hourPayment(model).observe(viewLifecycleOwner) { result: PayableTransactionResult? ->
                progressDialog.dismiss()
                // A null result shows nothing, and the progress dialog is already gone. Status 1
                // with a transaction id ends in CloseDialogHandler. Status 1 with a null or empty
                // id ends in ResetDialogHandler. Any other status shows a dialog with no listener.
                result?.let {
                    when {
                        it.status == 1 && !it.transactionId.isNullOrEmpty() -> createDialog(
                            "", "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09c7\u099b\u09c7\u0964", false, "ঠিক আছে", null, CloseDialogHandler(this)
                        ).show()
                        it.status == 1 -> createDialog(
                            "", "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u099f\u09be\u0987\u0997\u09be\u09b0 \u098f\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09b8 \u09a1\u09bf\u09aa\u09be\u09b0\u09cd\u09ae\u09c7\u09a8\u09cd\u099f \u098f\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964", false, "ঠিক আছে", null, ResetDialogHandler(this)
                        ).show()
                        else -> createDialog("", "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", false, "ঠিক আছে", null, null).show()
                    }
                }
            }
        }
    }


    companion object {
        /**
         * The fully qualified class name.
         */
        val TAG: String = PohPaymentRequestSheet::class.java.name
    }

    class ViewModelResolver(private val callbacks: ComponentCallbacks) :
        NullaryFunction<TorteTixUpdateViewModel> {
        override fun invoke(): TorteTixUpdateViewModel {
            // Koin's Android getKoin extension is called on a ComponentCallbacks, and the fragment
            // passes itself as that receiver.
            return callbacks.getKoin().get(TorteTixUpdateViewModel::class)
        }
    }

    class ExpandSheetCallback(private val bottomSheet: FrameLayout) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, slideOffset: Float) {
            // Every slide forces STATE_EXPANDED; together with skipCollapsed, this keeps the sheet
            // from resting partway.
            BottomSheetBehavior.from(bottomSheet)
                .state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onStateChanged(view: View, i: Int) {
        }
    }
}
