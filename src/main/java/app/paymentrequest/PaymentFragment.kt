package app.paymentrequest

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alerts.TorteTixRateModel
import app.binding.FragmentDeliveryBinding
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse
import app.payment.MerchantTorteTixRequest
import app.payment.PayableTransactionResult
import app.payment.PaymentOption
import app.settlement.data.BankCheckForEftResponse
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import payment.EFTRequestChangedRequestBody
import prefs.AppPrefs
import java.util.Calendar

/**
 * The payment request sheet: the merchant's payable amount from the server and the payment
 * methods to ask it by (1 regular/bKash, 3 bank, 5 wallet). The handlers of this package
 * (ActionClickListener, DeliveryObserver, PaymentMethodListObserver, the confirm and result
 * lambdas) read and set its state; [successCallback] runs once a payment went through.
 */
class PaymentFragment : BottomSheetDialogFragment() {

    @JvmField
    var binding: FragmentDeliveryBinding? = null

    val viewModel: TorteTixUpdateViewModel by inject()

    /** The payable details last loaded; every handler reads the amounts from here. */
    @JvmField
    var payableDetail = MerchantPayableDetailResponse()

    /** The amounts of each payment method, derived from [payableDetail]. */
    @JvmField
    var paymentInfo = PaymentInfo()

    @JvmField
    var paymentOptions: MutableList<PaymentOption> = mutableListOf()

    /** The payment methods' list; a tap goes to [PaymentMethodListObserver]. */
    @JvmField
    val paymentOptionAdapter = PaymentMethodAdapter()

    @JvmField
    var instantRate: TorteTixRateModel? = null

    /** The merchant's bank's EFT check, as the server last answered it. */
    @JvmField
    var bankCheck: BankCheckForEftResponse? = null

    /** The EFT check's answer (StateObserver kind 4, which no file holds, written back): kept in [bankCheck]. */
    @JvmField
    val bankCheckObserver = Observer<BankCheckForEftResponse?> { bankCheck = it }

    @JvmField
    var superEftRate: TorteTixRateModel? = null

    @JvmField
    var successCallback: (() -> Unit)? = null

    /** The bank payment's amount limits' messages (the next-day request). */
    @JvmField
    var paymentMessages = PaymentMessages()

    /** The same callback as [successCallback], under the name the next-day handler uses. */
    var onPaymentSuccess: (() -> Unit)?
        get() = successCallback
        set(value) { successCallback = value }

    @JvmField
    var selectedPaymentMethod = 0

    @JvmField
    var isPaymentMethodSelected = false

    @JvmField
    var paymentTypeSelected = false

    @JvmField
    var paymentType = 0

    @JvmField
    var paymentMode = 0

    @JvmField
    var paymentSpeed = 0

    @JvmField
    var popUpStatus = 0

    @JvmField
    var dataLoaded = false

    @JvmField
    var speedThreeAvailable = false

    @JvmField
    var speedNoticeEnabled = false

    @JvmField
    var isInstantAllowed = false

    @JvmField
    var isRegularAllowed = false

    @JvmField
    var isCutOffTimeAvailable = false

    @JvmField
    var isBeforeCutOff = false

    @JvmField
    var isCutOffChecked = false

    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /** The amounts and bank account each payment method works with. */
    data class PaymentInfo(
        var payableAmount: Int = 0,
        var minPayableAmount: Int = 0,
        var maxPayableAmount: Int = 0,
        var selectedAmount: Int = 0,
        var regularAmount: Int = 0,
        var regularAmountText: String = "",
        var instantAmount: Int = 0,
        var expressAmount: Int = 0,
        var transferTime: String = "",
        var bankId: Int = 0,
        var bankName: String = "",
        var accountNumber: String = "",
        var bankLogoUrl: String = "",
        var branchName: String = "",
        var paymentAccountId: Int? = null
    )

    /** The messages of a bank payment's amount below its minimum or above its maximum. */
    data class PaymentMessages(var minAmountMessage: String = "", var maxAmountMessage: String = "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDeliveryBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentOptionAdapter.onMethodSelected = PaymentMethodListObserver(this)
        binding?.paymentMethodList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.paymentMethodList?.adapter = paymentOptionAdapter
        val request = MerchantPayableDetailRequest(courierUserId = AppPrefs.pref.getInt("userIdKey", 0))
        val payable = viewModel.getMerchantPayableDetailForTorteTix(request)
        payable.observe(viewLifecycleOwner, DeliveryObserver(this, 0))
        payable.observe(viewLifecycleOwner, Observer { detail -> if (detail != null) showPayableDetail(detail) })
        viewModel.getTorteTixRate().observe(viewLifecycleOwner, DeliveryObserver(this, 1))
        viewModel.getSuperEftPaymentRate().observe(viewLifecycleOwner, DeliveryObserver(this, 2))
        binding?.submitButton?.setOnClickListener {
            if (!isPaymentMethodSelected) {
                showMessage(getString(R.string.j4_choose_method))
            } else if (selectedPaymentMethod == 3 && binding?.nextDayButton?.isChecked == true) {
                DialogUtils.showConfirmDialog(this, "", getString(R.string.j4t_confirm_bank, payableDetail.bankName ?: "", payableDetail.bankAccountNo ?: ""),
                    true, "হ্যাঁ", "না", NextDayPaymentRequestClick(this)).show()
            } else if (selectedPaymentMethod == 3 && binding?.sameDayButton?.isChecked == true) {
                // The same-day choice is the instant bank transfer (InstantBankPaymentClick).
                DialogUtils.showConfirmDialog(this, "", getString(R.string.j4t_confirm_bank, payableDetail.bankName ?: "", payableDetail.bankAccountNo ?: ""),
                    true, "হ্যাঁ", "না", InstantBankPaymentClick(this)).show()
            } else {
                submitPayment(selectedPaymentMethod)
            }
        }
    }

    /** Fills [paymentInfo] from [detail]; DeliveryObserver kind 0 keeps it and shows it. */
    fun showPayableDetail(detail: MerchantPayableDetailResponse) {
        paymentInfo = PaymentInfo(
            payableAmount = detail.payableAmount.toInt(),
            minPayableAmount = detail.bankPaymentMinAmount.toInt(),
            maxPayableAmount = detail.bankPaymentMaxAmount.toInt(),
            selectedAmount = detail.bankPaymentId,
            regularAmount = detail.payableAmount.toInt(),
            regularAmountText = NumberFormatter.format(detail.payableAmount, true),
            instantAmount = detail.torteTixAmount.toInt(),
            expressAmount = detail.expressPaymentAmount.toInt(),
            transferTime = detail.expressTime ?: "",
            bankName = detail.bankName ?: "",
            accountNumber = detail.bankAccountNo ?: ""
        )
        paymentMessages = PaymentMessages(
            getString(R.string.j4_min_amount, NumberFormatter.format(detail.bankPaymentMinAmount, true)),
            getString(R.string.j4_max_amount, NumberFormatter.format(detail.bankPaymentMaxAmount, true))
        )
        isRegularAllowed = paymentInfo.regularAmount > 0
        isInstantAllowed = !detail.isTorteTixTransferClosed && paymentInfo.instantAmount > 0
        dataLoaded = true
    }

    /** Asks the payable amount by [paymentMethod]; a result with status 1 runs [successCallback]. */
    fun submitPayment(paymentMethod: Int) {
        val request = MerchantTorteTixRequest(
            merchantId = AppPrefs.pref.getInt("userIdKey", 0),
            netPayableAmount = paymentInfo.payableAmount,
            paymentType = paymentType,
            paymentMethod = paymentMethod,
            paymentServiceType = paymentSpeed
        )
        viewModel.instantOr24hourPayment(request).observe(viewLifecycleOwner, Observer { result: PayableTransactionResult? ->
            if (result?.status == 1) {
                showMessage(result.message ?: getString(R.string.j4_payment_requested))
                successCallback?.invoke()
                dismiss()
            } else {
                showMessage(result?.message ?: getString(R.string.j4_method_unavailable))
            }
        })
    }

    /** Asks an instant payment of the payable amount; [type] is the payment type sent. */
    fun requestTorteTix(type: Int) {
        paymentType = type
        submitPayment(1)
    }

    /** Regular payment by bKash (method 1), used from the bank popup. */
    fun checkRegularPayment() {
        if (isRegularAllowed) submitPayment(1) else onPaymentMethodUnavailable(1)
    }

    /** Asks the server to move the instant payment to [type]. */
    fun changePaymentType(type: Int) {
        viewModel.changePaymentType(EFTRequestChangedRequestBody(instPayId = payableDetail.torteTixId, paymentType = type))
            .observe(viewLifecycleOwner, Observer { if (it != null) paymentType = type })
    }

    /** Tells the merchant that [paymentMethod] has nothing to pay now. */
    fun onPaymentMethodUnavailable(paymentMethod: Int) {
        isPaymentMethodSelected = false
        showMessage(getString(R.string.j4_method_unavailable))
    }

    /** Tells the merchant to set up the account of [paymentMethod] first. */
    fun promptAccountSetup(paymentMethod: Int) = onPaymentMethodUnavailable(paymentMethod)

    /** Posts [message] under [title] as a payment notification; [id] is the data it carries. */
    fun showNotification(title: String, message: String, id: String) {
        val context = context ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, "Payment", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_tiger)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun showMessage(message: String?) = DialogUtils.showToast(context, message, Toast.LENGTH_SHORT)

    fun showErrorMessage(message: String?) = showMessage(message)

    fun displayMetrics(context: android.content.Context): DisplayMetrics = context.resources.displayMetrics

    companion object {
        const val TAG = "PaymentFragment"
        private const val NOTIFICATION_ID = 11119997

        @JvmStatic
        fun newInstance(): PaymentFragment = PaymentFragment()
    }
}
