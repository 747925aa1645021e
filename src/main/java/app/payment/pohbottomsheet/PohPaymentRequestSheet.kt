package app.payment.pohbottomsheet

import android.app.ProgressDialog
import android.content.ComponentCallbacks
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.u_2
import app.addorder.DialogDismissCallback
import app.binding.FragmentPohPaymentRequestBottomSheetBinding
import app.binding.SlotHolder
import app.callbacks.CallbackDispatcher
import kotlin.jvm.functions.Function0 as NullaryFunction
import app.payment.MerchantTorteTixRequest
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.paymentrequest.TorteTixUpdateViewModel
import app.ui.common.createProgressDialog
import app.ui.form.FormObserverDispatcher
import app.ui.sheet.PeekHeightSetter
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dravorio.ObserverDispatcher
import payment.transfer.PohBankTransferModel
import prefs.AppPrefs
import threads.BackgroundRunner

/**
 * Offers the POH payable balance as a bank transfer or an instant payment. submitPayment reads
 * amounts and account details from paymentState, which starts as an empty
 * MerchantPayableDetailResponse.
 */
class PohPaymentRequestSheet : BottomSheetDialogFragment() {
    var onCancelCallback: NullaryFunction<Unit>? = null
    var paymentState: MerchantPayableDetailResponse = MerchantPayableDetailResponse()

    /**
     * Set to null in P, and every access uses ?., so calls made after that do nothing.
     */
    private var binding: FragmentPohPaymentRequestBottomSheetBinding? = null

    private val viewModel by lazy { ViewModelResolver(this).invoke() }

    override fun M(savedInstanceState: Bundle?) {
        super.M(savedInstanceState)
        A0(com.bd.deliverytiger.app.R.style.BottomSheetDialogTheme3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(
            R.layout.fragment_poh_payment_request_bottom_sheet,
            container, false
        )

        // Bound to the same view that is returned, so the binding always matches the displayed
        // layout.
        binding = FragmentPohPaymentRequestBottomSheetBinding.bind(inflate)

        return inflate
    }

    override fun P() {
        super.P()
        binding = null
    }

    override fun Z() {
        super.Z()
        val dialog = y0 as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)

        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val metrics: DisplayMetrics = A().displayMetrics
        // If the sheet frame is not found, state, peek height and callback are all left unchanged.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).D(BottomSheetBehavior.STATE_COLLAPSED)
            // The peek height is applied on the UI thread from a background thread. If o() returns
            // null, the setter is skipped.
            BackgroundRunner {
                o()?.runOnUiThread(PeekHeightSetter(bottomSheet, metrics, 10))
            }.start()
            BottomSheetBehavior.from(bottomSheet).D = true
            androidx.recyclerview.widget.b_2.b(bottomSheet, false, bottomSheet).s(ExpandSheetCallback(bottomSheet))
        }
    }

    override fun b0(view: View) {
        binding?.chatLayout?.setOnClickListener(PohSheetClickListener(this, 0))
        binding?.transferBtnLayout?.setOnClickListener(PohSheetActionClickListener(this, 0))
        binding?.bankTransferLayout?.setOnClickListener(PohSheetClickListener(this, 1))
        binding?.callBtn?.setOnClickListener(PohSheetActionClickListener(this, 1))

        binding?.progressBar?.visibility = View.VISIBLE

        val preferences = AppPrefs.prefs

        // A missing key gives merchant id 0, and that id is still sent in the request.
        val merchantId = preferences.getInt("userIdKey", 0)

        val merchantPayableDetailRequest = MerchantPayableDetailRequest(merchantId, 4)

        viewModel.getMerchantPayableDetailForTorteTix(merchantPayableDetailRequest).f(
            C(), ObserverDispatcher(this, 5)
        )

        viewModel.uiState.f(C(), FormObserverDispatcher(this, 12))
    }

    /**
     * Type 1 sends a bank transfer and type 2 an instant payment. Any other value shows the
     * progress dialog but sends no request.
     */
    fun submitPayment(type: Int) {
        val progressDialog: ProgressDialog = createProgressDialog(
            this,
            "আপনার পেমেন্টটি প্রসেসিং হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..."
        )
        // Not cancelable, so it stays up until something dismisses it. It is handed to the result
        // callback below.
        progressDialog.setCancelable(false)
        progressDialog.show()

        if (type == 1) {
            val preferences = AppPrefs.prefs
            val merchantId = preferences.getInt("userIdKey", 0)
            val merchantName = preferences.getString("userNameKey", "")!!
            val receiverName = preferences.getString("userNameKey", "")!!

            val model = PohBankTransferModel(
                merchantId,
                merchantName,
                receiverName,
                paymentState.pohPayableAmount,
                paymentState.pohPayableAmount,
                paymentState.bkashNo,
                paymentState.bankAccountNo,
                paymentState.routingNo,
                1, 3, 3, 3
            )

            viewModel.pohBankTransferPayment(model).f(
                C(),
                CallbackDispatcher(progressDialog, this, 23)
            )
        } else if (type == 2) {

            val js = paymentState.pohTorteTixCharge
            val preferences = AppPrefs.prefs
            val merchantId = preferences.getInt("userIdKey", 0)

            // The blocked part is held back. For example, payable 500 with block 120 sends 380.
            val netAmount = paymentState.pohPayableAmount - paymentState.pohBlockAmount

            val model = MerchantTorteTixRequest(
                js,
                merchantId,
                netAmount,
                2, 1, 1
            )

            viewModel.instantOr24hourPayment(model)
                .f(C(), DialogDismissCallback(progressDialog, this, 27))
        }
    }


    companion object {
        val TAG: String = PohPaymentRequestSheet::class.java.name
    }

    /**
     * Runs once, on the first access to the lazy viewModel, and resolves it from the root scope of
     * the component's holder.
     */
    class ViewModelResolver(private val callbacks: ComponentCallbacks) :
        NullaryFunction<TorteTixUpdateViewModel> {
        override fun invoke(): TorteTixUpdateViewModel {
            val scope = u_2.t(callbacks).b as SlotHolder
            return scope.requireRootScope().create(TorteTixUpdateViewModel::class, null, null)
        }
    }

    /**
     * Whenever a is invoked, the sheet is set to expanded. onStateChanged ignores every state.
     */
    class ExpandSheetCallback(private val bottomSheet: FrameLayout) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun a(view: View?) {
            BottomSheetBehavior.from(bottomSheet)
                .D(BottomSheetBehavior.STATE_EXPANDED)
        }

        override fun onStateChanged(view: View?, i: Int) {
        }
    }
}
