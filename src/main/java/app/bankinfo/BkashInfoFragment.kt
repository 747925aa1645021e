/*
 * Runs a two-step bKash account update for the signed-in merchant: it requests an OTP, and sends
 * the BankBkashInfoRequestBody only after the entered code is verified. submitBkashUpdate nests
 * three LiveData observations: sendOtpProcess first, then checkOtpProcess from the
 * TeltaNorBottomSheet callback, then bankBkashInfoUpdate. Each one is bound to viewLifecycleOwner,
 * so its callbacks stop once the view is destroyed. Identity values such as userIdKey, mobile and
 * emailAddress are read from AppPrefs at each step rather than cached. userInfo, filled by
 * loadUserInfo, decides which status text is shown, and a successful update posts a system
 * notification and reloads it.
 */
package app.bankinfo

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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.binding.FragmentBkashInfoBinding as DokanSelectionDialogBinding
import app.emi.collection.EmiCollectionViewModel
import app.otp.SendOtpRequestBody
import app.payment.bkash.BankBkashInfoRequestBody
import app.payment.bkash.BankBkashModel
import app.ui.common.DialogUtils
import teltanor.TeltaNorBottomSheet
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * Holds the view binding, the injected view model and the last loaded account. The companion's
 * onBkashUpdateResult also reaches binding, context and loadUserInfo from outside an instance.
 */
class BkashInfoFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that arrive later reach
     * views through binding?. and do nothing.
     */
    private var _binding: DokanSelectionDialogBinding? = null
    val binding get() = _binding

    /**
     * Resolved lazily through Koin on first use, not when the fragment is constructed.
     */
    val viewModel: EmiCollectionViewModel by inject()

    /**
     * A fixed id, so each success notification posted here replaces any earlier one this app
     * posted with the same id instead of stacking.
     */
    private val notificationId = 22221111

    /**
     * Sent as bankCardNumber in the update request and quoted as the new number in statusMessage.
     */
    var cardNumber = ""
    /**
     * Built before the update request is sent and used as the notification body once it succeeds.
     */
    var statusMessage = ""
    /**
     * The last account returned by loadUserInfo. It stays null until a response carries a non-null
     * bankAccountNumber.
     */
    private var userInfo: BankBkashModel?=null

    /** The saved account as AccountObserver loads it (kind 0); OtpResultHandler quotes its bKash number. */
    @JvmField
    var accountInfo: BankBkashModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container itself.
        _binding = DokanSelectionDialogBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be collected while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getString returns the "" default when companyName is unset, so the button then shows
        // empty text.
        binding?.searchButton?.text = AppPrefs.pref.getString("companyName", "")!!
        // Starts the account fetch so userInfo can be ready before statusMessage is chosen. If the
        // fetch has not answered by then, userInfo is still null.
        loadUserInfo()

        Log.d("TAG", "hasEmail: "+(AppPrefs.pref.getString("emailAddress","")))
        // This listener always uses MODE_MOBILE.
        binding?.searchEditText?.setOnClickListener {
            submitBkashUpdate(MODE_MOBILE)
        }

    }

    // Sends an OTP first; the update itself runs once the entered code has been verified
    fun submitBkashUpdate(mode: Int) {
        // The first progress dialog cannot be cancelled, so the user waits until the OTP request
        // answers.
        val dialog = DialogUtils.showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        dialog.setCancelable(false)
        dialog.show()
        var mobileTyping = ""
        var emailTyping = ""
        // Any mode other than the two constants leaves both strings empty. MODE_MOBILE sends an
        // empty email.
        when (mode) {
            MODE_MOBILE -> {
                mobileTyping = AppPrefs.pref.getString("mobile", "")!!
            }

            MODE_EMAIL -> {
                mobileTyping = AppPrefs.pref.getString("mobile", "")!!
                emailTyping = AppPrefs.pref.getString("emailAddress", "")!!
            }
        }
        // The same mode integer travels in this request, to TeltaNorBottomSheet.newInstance and to
        // checkOtpProcess, so all three agree on the channel.
        val otpRequester = SendOtpRequestBody(
            emailTyping, mode,
            mobileTyping, "AccUpdate", AppPrefs.pref.getInt("userIdKey", 0)
        )

        Log.d("TAG", "bkashInfoUpdate: $otpRequester")


        // The emitted value is ignored: whatever the OTP request returns, the dialog closes and
        // the sheet opens.
        viewModel.sendOtpProcess(otpRequester)
            .observe(viewLifecycleOwner) {
                dialog.dismiss()
                val sheet = TeltaNorBottomSheet.newInstance(mode)
                sheet.show(parentFragmentManager, TeltaNorBottomSheet.TAG)
                // The callback captures mobileTyping and emailTyping, so verification checks the
                // same contact the code was sent to.
                sheet.onOtpSubmit = { otp ->
                    viewModel.checkOtpProcess(
                        otp,
                        mobileTyping,
                        emailTyping,
                        mode
                    )
                        .observe(viewLifecycleOwner) {
                            // Three outcomes. null is a request failure and shows the generic
                            // error toast. false is a rejected code: it shows its own toast and
                            // leaves the sheet open. true goes on to the update.
                            if (it != null) {
                                if (it) {
                                    sheet.dismiss()
                                    // This inner dialog shadows the first one and, unlike the
                                    // OTP-request dialog, can be cancelled.
                                    val dialog = DialogUtils.showProgressDialog(
                                        this, "অনুগ্রহ করে অপেক্ষা করুন..."
                                    )
                                    dialog.setCancelable(true)
                                    dialog.show()

                                    // merchantId and updatedBy are both the signed-in user id.
                                    // otpMobileNo is the stored mobile even in email mode, and the
                                    // verified otp goes along with the request.
                                    val bankBkashInfoRequestBody = BankBkashInfoRequestBody(
                                        merchantId = AppPrefs.pref.getInt("userIdKey", 0),
                                        updatedBy = AppPrefs.pref.getInt("userIdKey", 0),
                                        otpCode = otp,
                                        otpMobileNo = AppPrefs.pref.getString("mobile", "")!!,
                                        bankCardNumber = cardNumber
                                    )
                                    // Chosen before the update so it quotes the card number as
                                    // loaded, before loadUserInfo refreshes userInfo. Only a
                                    // stored bankCardNumber of length 0 picks the first text. A
                                    // null userInfo or null number makes the comparison null == 0,
                                    // which is false, so the second text, quoting the old number,
                                    // is used.
                                    statusMessage =
                                        if (userInfo?.bankCardNumber?.length == 0) {
                                            "\u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09c7\u09ac\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a8\u09ae\u09cd\u09ac\u09b0 $cardNumber \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09a8\u09be \u09b9\u09df\u09c7 \u09a5\u09be\u0995\u09b2\u09c7 \u099c\u09be\u09a8\u09be\u09a8 01000000000 \u09a8\u09ae\u09cd\u09ac\u09b0\u09c7 "
                                        } else {
                                            "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09c2\u09b0\u09cd\u09ac\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a1\u09c7\u09ac\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a8\u09ae\u09cd\u09ac\u09b0 ${userInfo?.bankCardNumber} \u09a5\u09c7\u0995\u09c7 $cardNumber \u09a4\u09c7 \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09a8\u09be \u09b9\u09df\u09c7 \u09a5\u09be\u0995\u09b2\u09c7 \u099c\u09be\u09a8\u09be\u09a8 01000000000 \u09a8\u09ae\u09cd\u09ac\u09b0\u09c7 "
                                        }
                                    viewModel.bankBkashInfoUpdate(bankBkashInfoRequestBody).observe(viewLifecycleOwner) {
                                        dialog.dismiss()
                                        binding?.progressBar?.visibility = View.GONE
                                        if (it != null) {
                                            if (it.isSuccess()) {
                                                context?.let {
                                                    DialogUtils.showToast(
                                                        it,
                                                        "ওটিপি ভেরিফাইড ও বিকাশ তথ্য আপডেটেড",
                                                        Toast.LENGTH_SHORT
                                                    )
                                                }

                                                val bigText = statusMessage

                                                // Needs the fragment still attached; the
                                                // requireContext calls below have the same
                                                // precondition and throw otherwise.
                                                val notificationManager =
                                                    activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                                val customSoundUri =
                                                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                                                // Channels exist only from API 26. Re-creating one
                                                // with the same id on each success keeps the sound,
                                                // lights and vibration fixed when it was first
                                                // created; only the name and description can change.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    val attributes = AudioAttributes.Builder()
                                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                                        .build()
                                                    val channel = NotificationChannel(
                                                        getString(R.string.default_notification_channel_id_bkash_info_change),
                                                        "Bkash Information Change",
                                                        NotificationManager.IMPORTANCE_DEFAULT
                                                    )
                                                    channel.description =
                                                        "Bkash Information Change Confirmation"
                                                    channel.setShowBadge(true)
                                                    channel.enableLights(true)
                                                    channel.lightColor = Color.GREEN
                                                    channel.enableVibration(true)
                                                    channel.setSound(customSoundUri, attributes)
                                                    notificationManager.createNotificationChannels(
                                                        mutableListOf(
                                                            channel
                                                        )
                                                    )
                                                }
                                                // The same id as the channel created above; below
                                                // API 26 the builder ignores it.
                                                val channelId =
                                                    getString(R.string.default_notification_channel_id_bkash_info_change)
                                                val intent = Intent(
                                                    requireContext(), HomeActivity::class.java
                                                )
                                                // Needed to start the activity from the
                                                // notification, outside an activity task.
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("data", "")
                                                // The request code is the current time truncated to
                                                // Int (the low 32 bits, possibly negative), so each
                                                // success gets its own PendingIntent and
                                                // FLAG_UPDATE_CURRENT does not rewrite an earlier
                                                // one. FLAG_IMMUTABLE is added only from API 23,
                                                // where it exists.
                                                val pendingIntent =
                                                    PendingIntent.getActivity(
                                                        requireContext(),
                                                        System.currentTimeMillis().toInt(),
                                                        intent,
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                                                    )
                                                // The collapsed view shows bigText on one line;
                                                // BigTextStyle shows it in full when expanded.
                                                // DEFAULT_ALL and the priority take effect below API
                                                // 26, where there are no channels.
                                                val notificationBuilder =
                                                    NotificationCompat.Builder(requireContext(), channelId)
                                                        .setSmallIcon(R.drawable.ic_tiger)
                                                        .setContentTitle("বিকাশ তথ্য সফলভাবে আপডেটেড")
                                                        .setContentText(bigText)
                                                        .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                                                        .setAutoCancel(true)
                                                        .setColor(
                                                            ContextCompat.getColor(
                                                                requireContext(),
                                                                R.color.colorPrimary
                                                            )
                                                        )
                                                        .setDefaults(
                                                            Notification.DEFAULT_ALL
                                                        )
                                                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                                        .setContentIntent(pendingIntent)
                                                notificationManager.notify(notificationId, notificationBuilder.build())

                                                // Reloads userInfo so a later update compares
                                                // against the account as the server now returns it.
                                                loadUserInfo()
                                            } else {
                                                context?.let {
                                                    DialogUtils.showToast(
                                                        it,
                                                        "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                                                        Toast.LENGTH_SHORT
                                                    )
                                                }
                                            }
                                        } else {
                                            context?.let {
                                                DialogUtils.showToast(
                                                    it,
                                                    "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                                                    Toast.LENGTH_SHORT
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    context?.let {ctx->
                                        DialogUtils.showToast(
                                            ctx,
                                            "\u0993\u099f\u09bf\u09aa\u09bf \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc",
                                            Toast.LENGTH_SHORT
                                        )
                                    }
                                }
                            } else {
                                context?.let {ctx->
                                    DialogUtils.showToast(
                                        ctx,
                                        "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                                        Toast.LENGTH_SHORT
                                    )
                                }
                            }
                        }
                }
            }
    }

    companion object {
        /**
         * Mode codes shared by SendOtpRequestBody, TeltaNorBottomSheet and checkOtpProcess.
         */
        private const val MODE_MOBILE = 1
        private const val MODE_EMAIL = 2

        /**
         * The bKash update's answer (AccountObserver kind 1): the progress bar hidden, success shows
         * the toast and reloads the account, failure the error toast.
         */
        @JvmStatic
        fun onBkashUpdateResult(fragment: BkashInfoFragment, result: app.account.report.Resource?) {
            fragment.binding?.progressBar?.visibility = View.GONE
            // A null result counts as failure, since null?.isSuccess() == true is false.
            if (result?.isSuccess() == true) {
                DialogUtils.showToast(fragment.context, "ওটিপি ভেরিফাইড ও বিকাশ তথ্য আপডেটেড", Toast.LENGTH_SHORT)
                fragment.loadUserInfo()
            } else {
                DialogUtils.showToast(fragment.context, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Shows the progress bar, then fetches the account for the stored user id; every answer,
     * including null, hides the bar again.
     */
    private fun loadUserInfo() {
        binding?.progressBar?.visibility= View.VISIBLE
        // getInt falls back to 0 when userIdKey is unset, so the request then asks for id 0.
        viewModel.bankBkashInfo(AppPrefs.pref.getInt("userIdKey", 0))
            .observe(viewLifecycleOwner) {
                binding?.progressBar?.visibility= View.GONE
                if (it != null) {
                    val resultData = it.data
                    if (resultData != null) {
                        // A response without bankAccountNumber keeps the previous userInfo, so an
                        // answer like that never clears an earlier value.
                        if (resultData.bankAccountNumber != null) {
                            userInfo = resultData
                        }
                    }
                }
            }
    }
}
