/*
 * Shows a merchant's payable amounts, lets them request a payout, and reports the outcome in a
 * dialog and a system notification. On view creation the fragment reads the merchant id from
 * shared preferences and binds the observer classes to the view model's payable-detail, rate and
 * view-state LiveData. It also attaches click listeners to the transfer and charge-info layouts.
 * Those collaborators receive this fragment and use its public fields and helpers. submitRequest
 * reads requestData and messages as they stand when it is called, checks the amount for the chosen
 * method, posts the request, and branches on the returned request type, payment mode and status to
 * pick the notification text and the alert callback.
 */
package com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.alerts.AllAlertMessage
import app.alerts.TorteTixRateModel

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

import app.ui.common.alert
import app.ui.common.alert as alertWithCallback
import app.ui.common.progressDialog
import app.ui.common.alert as twoButtonAlert

import databinding.FragmentInstantPaymentRequestBinding

import tortetix.BankPaymentClickListener
import app.tortetix.notification.PaymentRequestClickListener as TorteTixClickListener
import app.tortetix.notification.TorteTixViewModel
import app.tortetix.notification.PaymentDataObserver
import app.tortetix.notification.PaymentMessageObserver

import java.util.Calendar

import kotlin.jvm.internal.Ref

import logging.ErrorLogger as DebugLog

import androidx.lifecycle.Observer
import app.payment.PayableTransactionResult
import app.tortetix.notification.InstantTransferResultCallback
import app.tortetix.notification.InstantTransferSuccessCallback
import app.tortetix.notification.NoOpIntCallback
import app.tortetix.notification.PaymentConfirmCallback
import app.tortetix.notification.RegularPaymentRequestResultCallback
import app.tortetix.notification.RegularPaymentSuccessCallback
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter

import org.koin.android.ext.android.inject

import app.payment.MerchantTorteTixRequest
import app.payment.MerchantPayableDetailRequest
import app.payment.MerchantPayableDetailResponse

import paymentrequest.InstantPaymentRateAdapter
import paymentrequest.PaymentHistoryAdapter

import prefs.AppPrefs

import sheet.SheetFragment

import transfer.TransferInfo

/**
 * A Fragment whose view is rebuilt on each onCreateView and released in onDestroyView, while its
 * fields live for the whole fragment instance, so values in requestData, messages or the rate
 * models survive a view being recreated.
 */
class TorteTixRequestFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * reaches the views through safe calls so a detached view is skipped instead of crashing.
     */
    @JvmField var binding: FragmentInstantPaymentRequestBinding? = null

    /**
     * Resolved lazily through Koin on first access, so touching it before the fragment is attached
     * to a context can fail.
     */
    val viewModel: TorteTixViewModel by inject()

    @JvmField var paymentState = DEFAULT_STATE
    @JvmField var isBankSelected = false
    @JvmField var isRequestSent = false
    var isRateLoaded = false
    @JvmField var historyAdapter = PaymentHistoryAdapter()
    var transferInfo = TransferInfo()
    /**
     * submitRequest takes ids, amounts, min/max limits and labels from this object; until it is
     * replaced it is a freshly constructed response.
     */
    @JvmField var requestData = MerchantPayableDetailResponse()
    @JvmField var items = ArrayList<Any>()
    /**
     * Supplies the minimum-amount and not-available texts used on submitRequest's rejection path.
     */
    @JvmField var messages = AllAlertMessage()
    @JvmField var rateInfo = TorteTixRateModel()
    @JvmField var bankRateInfo = TorteTixRateModel()
    /**
     * Every notification posted by showNotification uses this single id, so a newer one replaces
     * any earlier one still in the shade.
     */
    val notificationId = 11119999
    @JvmField val calendar: Calendar = Calendar.getInstance()
    @JvmField val history = ArrayList<Any>()

    /**
     * Posts a system notification that opens HomeActivity when tapped and cancels itself on tap;
     * on API 26+ it first makes sure the channel exists.
     */
    fun showNotification(
        title: String,
        message: String,
        id: String
    ) {
        // Looked up through the host activity; both channel creation and notify below go through
        // this manager.
        val notificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //Setting up Notification channels for android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // Android keeps a channel's importance, sound, lights and vibration once the channel
            // exists, and a later call with the same id only updates its name and description, so
            // changes to these settings reach a device only when the channel is not there yet.
            val notificationChannel = NotificationChannel(
                getString(R.string.default_notification_channel_id_instant_payment),
                "Instant Payment",
                importance
            )
            notificationChannel.description = "Sample Courier Instant Payment"
            notificationChannel.setShowBadge(true)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(true)
            notificationChannel.setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannels(listOf(notificationChannel))
        }
        // Must be the same resource as the channel id above; on API 26+ a notification that names
        // a channel that does not exist is not shown.
        val channelId =
            getString(R.string.default_notification_channel_id_instant_payment)
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // NEW_TASK lets the activity start from the notification, outside any current task; the
        // "data" extra is always an empty string here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("data", "")
        // Using the current time truncated to Int as the request code gives each call its own
        // PendingIntent, so one tap target is not overwritten by the next; FLAG_IMMUTABLE exists
        // from API 23, hence the version check.
        val pendingIntent =
            PendingIntent.getActivity(
                requireContext(),
                System.currentTimeMillis().toInt() /* Request code */,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        val notificationBuilder =
            NotificationCompat.Builder(
                requireContext(),
                channelId
            )
        notificationBuilder.setSmallIcon(R.drawable.ic_tiger)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setColor(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // Defaults and priority only govern devices below API 26; on newer ones the channel
        // settings above decide sound, light and importance.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT)
        notificationBuilder.setContentIntent(pendingIntent)

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Opens an alert that lists rateModel's ranges and rates in a RecyclerView, sized to 80% of
     * the screen width, with the title bar colored by bg.
     */
    fun showRateDialog(
        rateModel: TorteTixRateModel,
        title: String,
        bg: String
    ) {
        // Inflated with a null parent, so the root's own layout params are dropped and the dialog
        // decides its size.
        val dialogView: View = (LayoutInflater.from(context)).inflate(
            R.layout.item_view_instant_payment_rate_dialog,
            null
        )
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        dialogBuilder.setView(dialogView)
        // The dialog is shown before its window attributes are changed and before the views are
        // looked up, because the content view is attached to the dialog only once it is shown.
        val dialog = dialogBuilder.show()
        val windowManagerParams = dialog.window?.attributes
        if (windowManagerParams != null) {
            val context = requireContext()
            val displayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                displayMetrics
            )
            // Truncates after scaling: a 1080 px wide display gives 864, and a 1081 px one gives
            // 864.8, which also becomes 864.
            windowManagerParams.width =
                (displayMetrics.widthPixels * 0.8).toInt()
        }
        dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_stroke3))
        val titleTV: TextView? = dialog.findViewById(R.id.titleTV)
        titleTV?.text = title
        // Only "blue", "orange" and "green" change the title background; any other value keeps the
        // layout's default.
        when (bg) {
            "blue" -> {
                titleTV?.setBackgroundResource(R.color.bank_instant_payment_transfer_background)
            }
            "orange" -> {
                titleTV?.setBackgroundResource(R.color.orange)
            }
            "green" -> {
                titleTV?.setBackgroundResource(R.color.colorPrimary)
            }
        }
        val rv: RecyclerView? = dialog.findViewById(R.id.torteTixRateRv)
        val adapter = InstantPaymentRateAdapter()
        // Assumes the inflated layout contains torteTixRateRv; a null here throws.
        rv!!.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // The ranges and the rates are passed to the adapter as two separate lists taken from the
        // model.
        adapter.setDataList(
            rateModel.rangeList as MutableList<String>,
            rateModel.rateList as MutableList<String>
        )
    }

    /**
     * Creates a new binding for each view instance; the returned root is what the later lifecycle
     * callbacks work on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstantPaymentRequestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The fragment can outlive its view, so dropping the binding here stops it from holding on to
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sets the toolbar title again on every resume, so it is restored when the user comes back
     * from another screen; this requires the host to be HomeActivity, because the cast fails for
     * any other activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.payment))
    }

    /**
     * Starts the data loads and wires the clicks once the view exists; every observer is tied to
     * viewLifecycleOwner, so it is removed in onDestroyView and a recreated view does not stack
     * duplicate observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.progressBar?.visibility = View.VISIBLE
        val sharedPreferences = AppPrefs.pref

        // A missing key gives merchant id 0, which is then sent as is in the request.
        val merchantId = sharedPreferences.getInt("userIdKey", 0)
        val merchantPayable = MerchantPayableDetailRequest(merchantId, 4)
        // The same two observer classes are reused for several sources, each time with a different
        // integer as the second argument.
        viewModel.getMerchantPayableDetail(merchantPayable)
            .observe(viewLifecycleOwner, PaymentDataObserver(this, 0))
        viewModel.viewState.observe(viewLifecycleOwner, PaymentMessageObserver(this, 0))
        viewModel.getTorteTixRate()
            .observe(viewLifecycleOwner, PaymentDataObserver(this, 1))
        viewModel.getEftPaymentRate()
            .observe(viewLifecycleOwner, PaymentMessageObserver(this, 1))
        viewModel.getSuperEftPaymentRate()
            .observe(viewLifecycleOwner, PaymentDataObserver(this, 2))

        // Transfer buttons get listener variant 0 and the charge-info layouts get variant 1, one
        // listener class for each payment kind.
        binding?.transferBtnLayout?.setOnClickListener(TorteTixClickListener(this, 0))
        binding?.bankTransferBtnLayout?.setOnClickListener(BankPaymentClickListener(this, 0))
        binding?.chargeInfoLayout?.setOnClickListener(TorteTixClickListener(this, 1))
        binding?.bankChargeInfoLayout?.setOnClickListener(BankPaymentClickListener(this, 1))
    }

    // Tells the merchant which account details are missing: 1 bKash, 3 bank, 5 Nagad
    fun showMissingAccountInfo(type: Int) {
        // Only the type values 1, 3 and 5 produce a dialog; any other value does nothing.
        when (type) {
            1 -> showMessageDialog("\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09be \u09a8\u09c7\u0987\u0964 \u09a4\u09a5\u09cd\u09af \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09ae\u09cd\u09af\u09be\u09a8\u09c7\u099c\u09be\u09b0 \u098f\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964")

            // Unlike the other two cases, this one uses a two-button alert whose callback can open
            // a follow-up sheet.
            3 -> twoButtonAlert(
                "",
                "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09be \u09b9\u09df\u09a8\u09bf\u0964 \u09a4\u09a5\u09cd\u09af \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09a4\u09c7 \u09a8\u09bf\u099a\u09c7\u09b0 \u09b2\u09bf\u0982\u0995\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c7 \u09ab\u09b0\u09ae\u09c7\u099f \u09a6\u09c7\u0996\u09c7 \u09a8\u09bf\u09a8\u0964",
                true,
                "ok",
                "\u09ac\u09cd\u09af\u09be\u0982\u0995 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be"
            ) {
                // Only a callback value of -2 opens the sheet; any other value just lets the alert
                // close.
                if (it == -2) {
                    // Shown through the manager that holds this fragment, so the sheet is not a
                    // child of this fragment.
                    SheetFragment().show(parentFragmentManager, SheetFragment.TAG)
                }
            }.show()

            5 -> showMessageDialog("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u0997\u09a6 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09be \u09a8\u09c7\u0987\u0964 \u09a4\u09a5\u09cd\u09af \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ae\u09cd\u09af\u09be\u09a8\u09c7\u099c\u09be\u09b0 \u098f\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8\u0964")
        }
    }

    /**
     * Shows a single-button alert with an empty title and no callback, used for the plain error
     * and info texts in this class.
     */
    fun showMessageDialog(message: String) {
        val defaultActionBtnText = "ঠিক আছে"
        alert(
            "",
            message,
            false,
            defaultActionBtnText,
            null
        ).show()
    }

    /**
     * DEFAULT_STATE is the value paymentState starts with.
     */
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Takes the fragment explicitly and must run while its view exists, because
         * viewLifecycleOwner throws IllegalStateException when there is no view. methodType 2
         * sends the TorteTix amount and methodType 3 the bank amount; any other value always ends
         * on the rejection path.
         */
        fun submitRequest(fragment: TorteTixRequestFragment, methodType: Int) {
            val message = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u099f\u09bf \u09aa\u09cd\u09b0\u09b8\u09c7\u09b8\u09bf\u0982 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..."

            // Non-cancelable, so it stays up until a result arrives or the rejection path closes
            // it; both paths call dismiss first.
            val progressDialog = fragment.progressDialog(message)
            progressDialog.setCancelable(false)
            progressDialog.show()

            // Shared with the result observer
            val requestType = Ref.IntRef()
            requestType.element = methodType
            var requestPrice = 0
            var payId = 0
            var paymentIntent = 0
            // Example for method 3 with min 500 and max 10000: an amount of 600.75 gives
            // requestPrice 600 with the bank id, while exactly 500 or 10000 fails the strict
            // bounds and leaves the price at 0. paymentIntent becomes 3 either way.
            when (methodType) {
                2 -> {
                    payId = fragment.requestData.torteTixId
                    requestPrice = fragment.requestData.torteTixAmount.toInt()
                    paymentIntent = 1
                }

                3 -> {
                    if (fragment.requestData.bankPaymentAmount > fragment.requestData.bankPaymentMinAmount &&
                        fragment.requestData.bankPaymentAmount < fragment.requestData.bankPaymentMaxAmount
                    ) {
                        payId = fragment.requestData.bankPaymentId
                        requestPrice = fragment.requestData.bankPaymentAmount.toInt()
                    }
                    paymentIntent = 3
                }
            }
            // Any price that is not positive skips the network call; that includes an amount such
            // as 0.5, which toInt truncates to 0.
            if (requestPrice > 0) {
                val sharedPreferences = AppPrefs.pref

                // Read again at submit time, not taken from onViewCreated; a missing key sends 0.
                val userId = sharedPreferences.getInt("userIdKey", 0)
                val requestBody = MerchantTorteTixRequest(
                    payId,
                    userId,
                    requestPrice,
                    requestType.element,
                    paymentIntent
                )

                DebugLog.d(
                    "requestBodyDebug $requestBody"
                )

                // The observer is bound to the view's lifecycle, so it stops receiving results
                // once the view is destroyed.
                val dataObserver = fragment.viewModel.torteTixRequest(requestBody)
                dataObserver.observe(
                    fragment.viewLifecycleOwner,
                    // app.observers.FragmentObserver kind 13, written back: the payment's result
                    // by the type asked (1 regular, 2 instant, 3 instant bank).
                    Observer<PayableTransactionResult?> { result ->
                        progressDialog.dismiss()
                        // A null result only shows a toast; no notification or alert follows.
                        if (result == null) {
                            fragment.context?.let { DialogUtils.showToast(it, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", 0) }
                            return@Observer
                        }
                        // Labels and amounts are read when the result arrives, so they reflect
                        // requestData as it is at that time, not at submit time.
                        val data = fragment.requestData
                        // The outer branch is the type that was asked for, and the inner checks
                        // look at the result's own request type, payment mode and status. A
                        // combination that matches no branch shows nothing after the progress
                        // dialog is dismissed.
                        when (requestType.element) {
                            // Mode 3 for an instant request: status 1 posts a notification and
                            // shows an alert with expressAmount formatted by NumberFormatter; any
                            // other status shows the generic error dialog.
                            2 -> if (result.requestType == 2 && result.paymentMode == 3) {
                                if (result.status == 1) {
                                    fragment.showNotification("\u098f\u0995\u09cd\u09b8\u09aa\u09cd\u09b0\u09c7\u09b8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", data.expressLabel + " \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7", "")
                                    fragment.alert("", data.expressLabel + " " + NumberFormatter.formatAmount(data.expressAmount, false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, InstantTransferSuccessCallback(fragment)).show()
                                } else {
                                    fragment.showMessageDialog("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964")
                                }
                            } else if (result.requestType == 2 && result.paymentMode == 1) {
                                // In mode 1, success needs both status 1 and a non-empty
                                // transactionId. With status 1 and no id, the server's own message
                                // is shown with PaymentConfirmCallback instead.
                                if (result.status == 1 && !result.transactionId.isNullOrEmpty()) {
                                    fragment.showNotification("\u0987\u09a8\u09b8\u09cd\u099f\u09cd\u09af\u09be\u09a8\u09cd\u099f \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", "\u099f\u09be\u0995\u09be \u09ac\u09bf\u0995\u09be\u09b6\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "")
                                    fragment.alert("", "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09c7\u099b\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, InstantTransferResultCallback(fragment)).show()
                                } else if (result.status == 1) {
                                    // The answer's own message (the branch read the fragment's copy of it).
                                    fragment.alert("", result.message, false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, PaymentConfirmCallback(fragment)).show()
                                } else {
                                    fragment.showMessageDialog("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964")
                                }
                            }
                            // This branch checks only status and paymentMode, not
                            // result.requestType. The notification formats regularAmount through
                            // NumberFormatter, while the alert appends its plain string form.
                            1 -> if (result.status == 1 && result.paymentMode == 3) {
                                fragment.showNotification("\u09b0\u09c7\u0997\u09c1\u09b2\u09be\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", data.regularLabel + " " + NumberFormatter.formatAmount(data.regularAmount, false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", "")
                                fragment.alert("", data.regularLabel + " " + data.regularAmount + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, RegularPaymentRequestResultCallback(fragment)).show()
                            } else if (result.status == 1 && result.paymentMode == 1) {
                                fragment.showNotification("\u09b0\u09c7\u0997\u09c1\u09b2\u09be\u09b0 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", data.regularLabel + " " + NumberFormatter.formatAmount(data.regularAmount, false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", "")
                                fragment.alert("", data.regularLabel + " " + data.regularAmount + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, RegularPaymentSuccessCallback(fragment)).show()
                            } else {
                                // Every other type-1 outcome gets the generic error alert with a
                                // callback that does nothing.
                                fragment.alert("", "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, NoOpIntCallback).show()
                            }
                            // Requires both requestType 3 and paymentMode 3. The success alert
                            // uses the same RegularPaymentSuccessCallback as the regular mode-1
                            // path.
                            3 -> if (result.requestType == 3 && result.paymentMode == 3) {
                                if (result.status == 1) {
                                    fragment.showNotification("\u0987\u09a8\u09b8\u09cd\u099f\u09cd\u09af\u09be\u09a8\u09cd\u099f \u09ac\u09cd\u09af\u09be\u0982\u0995 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f", data.instantBankLabel + " \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7", "")
                                    fragment.alert("", data.instantBankLabel + " " + NumberFormatter.formatAmount(data.instantBankAmount, false) + " \u099f\u09be\u0995\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u09b9\u09ac\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, RegularPaymentSuccessCallback(fragment)).show()
                                } else {
                                    fragment.showMessageDialog("\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964")
                                }
                            }
                        }
                    }
                )
            } else {
                // No request was made, so the progress dialog is closed at once before the
                // explanation is shown.
                progressDialog.dismiss()
                val defaultActionBtnText = "ঠিক আছে"
                // A message is chosen only when paymentIntent is 3, otherwise the alert body is
                // empty. Example for method 3 with min 500 and max 10000: 450 gives
                // bankMinAmountMessage, while 500 or 12000 is not below the minimum and gives
                // notAvailableMessage.
                val errMess = if (paymentIntent == 3) {
                    when (requestType.element) {
                        1 -> if (fragment.requestData.torteTixAmount < fragment.requestData.torteTixMinAmount) fragment.messages.instantMinAmountMessage else fragment.messages.notAvailableMessage
                        2 -> if (fragment.requestData.expressPaymentAmount < fragment.requestData.expressPaymentMinAmount) fragment.messages.expressMinAmountMessage else fragment.messages.notAvailableMessage
                        3 -> if (fragment.requestData.bankPaymentAmount < fragment.requestData.bankPaymentMinAmount) fragment.messages.bankMinAmountMessage else fragment.messages.notAvailableMessage
                        else -> fragment.messages.defaultMessage
                    }
                } else {
                    ""
                }
                // The empty callback means the button only closes the alert.
                fragment.alertWithCallback(
                    "",
                    errMess,
                    false,
                    defaultActionBtnText
                ) { }.show()
            }
        }
    }
}
