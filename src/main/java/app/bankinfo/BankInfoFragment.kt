/*
 * Shows a merchant's saved bank details and lets the merchant change them after an OTP check. On
 * view creation it fills the merchant name, loads the saved account through
 * bankViewModel.bankBkashInfo and wires the bank, branch and submit controls. A bank picked
 * elsewhere lands in bankNameValue, which the branch picker needs first. requestAccountUpdate runs
 * the update chain: send the OTP, open TeltaNorBottomSheet, check the entered code, submit
 * BankBkashInfoRequestBody, then toast, post a system notification and reload the details. Each
 * LiveData is observed with viewLifecycleOwner, and UI writes go through the nullable binding, so
 * callbacks after onDestroyView change nothing.
 */
package app.bankinfo

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.bank2.BankListRequestBody
import app.network.Resource
import app.payment.bkash.BankBkashInfoRequestBody
import app.payment.bkash.BankBkashModel
import teltanor.TeltaNorBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.ui.common.DialogUtils
import androidx.core.content.ContextCompat
import app.binding.BankFragmentBinding
import app.emi.collection.EmiCollectionViewModel
import app.login.AuthViewModel
import androidx.core.app.NotificationCompat.BigTextStyle as BigTextNotificationStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import org.koin.android.ext.android.inject
import kotlin.jvm.internal.Ref
import app.otp.SendOtpRequestBody
import prefs.AppPrefs

/**
 * Most state is public so helper classes in this package can read or set it; bankNameValue,
 * written by BankModelUpdater, gates the branch picker.
 */
class BankInfoFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every later access uses ?., so helpers
     * and late callbacks skip their writes once the view is gone.
     */
    @JvmField var binding: BankFragmentBinding? = null
    /** The auth view model's lazy, as FormSubmitListener reads it. */
    @JvmField
    val viewModelLazy: Lazy<AuthViewModel> = inject()
    /**
     * Delegates to viewModelLazy, so apiService and every reader of that lazy share one
     * AuthViewModel, resolved on first use.
     */
    private val apiService: AuthViewModel by viewModelLazy

    /**
     * Koin-injected lazily; carries OTP sending and checking and the account read and update used
     * below.
     */
    val bankViewModel: EmiCollectionViewModel by inject()


    /**
     * Fixed id, so each success notification from this screen replaces the previous one instead of
     * stacking.
     */
    private val notificationId = 11112222
    @JvmField var resultMessage = ""
    @JvmField var pendingValue = ""
    /**
     * Read only when the verified update request is built, where it becomes bKashNo.
     */
    @JvmField var accountNumber = ""
    @JvmField var bankName = ""
    @JvmField var branchName = ""
    /**
     * Empty until BankModelUpdater stores a chosen bank; the branch click checks it and sends it
     * as the lookup key.
     */
    var bankNameValue = ""

    @JvmField var bankAccount: BankBkashModel? = null

    /**
     * Used as both the short and the expanded text of the success notification.
     */
    var notificationText = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        val root = inflater.inflate(R.layout.fragment_bank, null, false)
        binding = BankFragmentBinding.bind(root)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val sharedPref = AppPrefs
        // A missing companyName key leaves the merchant name empty.
        binding?.merchantName?.text = sharedPref.pref.getString("companyName", "")!!
        // Runs on every view creation, so the loading dialog appears each time the screen is
        // rebuilt.
        loadBankDetails()

        binding?.bankNameTV?.setOnClickListener {
            // Starts the mobile-only OTP flow directly, without the channel dialog that
            // otpChannelClick serves.
            requestAccountUpdate(1)
        }
        // FormSubmitListener kind 0 on the bank name input: the server's bank list in the bank picker.
        binding?.bankNameInput?.setOnClickListener(FormSubmitListener(this, 0))
        // Kind 15 of app.addorder.ClickDispatcher, written back: no bank chosen yet gives only a toast.
        binding?.branchName?.setOnClickListener {
            // loadBankDetails shows the saved bank in bankNameTV but never sets bankNameValue, so
            // only a bank picked through BankModelUpdater opens the branch picker.
            if (bankNameValue == "") {
                DialogUtils.toast(context, "শুরুতে ব্যাংক সিলেক্ট করুন", 0)
            } else {
                // The chosen bank's branches in the branch picker.
                val progressDialog = DialogUtils.createProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
                // Not cancelable, so the user can't close it while branches load; it is handed to
                // BankListObserver with the fragment.
                progressDialog.setCancelable(false)
                progressDialog.show()
                // Lookup keyed by the chosen bank name, with an empty second field.
                apiService.getBankListByKey(BankListRequestBody(bankNameValue, ""))
                    .observe(viewLifecycleOwner, BankListObserver(progressDialog, this, 0))
            }
        }

        // FormSubmitListener kind 1: the form read and checked, then the OTP asked.
        binding?.submitBtn?.setOnClickListener(FormSubmitListener(this, 1))
    }


    /**
     * Any type other than 1 or 2 sends empty phone and email. Each nested LiveData is bound to
     * viewLifecycleOwner, so if the view is destroyed mid-chain, later steps are not delivered.
     */
    fun requestAccountUpdate(type: Int) {

        val progressDialog =
            DialogUtils.createProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        // Not cancelable; only the send-OTP emission closes it.
        progressDialog.setCancelable(false)
        progressDialog.show()

        val sharedPref = AppPrefs

        var phone =""
        var email =""

        // Type 1 sends the OTP to the mobile number only, type 2 also to the e-mail address
        when(type){
            1 -> {
                phone = sharedPref.pref.getString("mobile", "")!!
            }
            2 -> {
                phone = sharedPref.pref.getString("mobile", "")!!
                email = sharedPref.pref.getString("emailAddress", "")!!
            }
        }

        // Purpose is fixed to "AccUpdate"; a missing userIdKey sends 0.
        val sendOtpRequestBody = SendOtpRequestBody(
            emailAddress = email,
            mobile = phone,
            type = type,
            optPurpose = "AccUpdate",
            userIdKey = sharedPref.pref.getInt("userIdKey", 0)
        )

        bankViewModel.sendOtpProcess(sendOtpRequestBody).observe(
            viewLifecycleOwner
        ) {
            // The emitted value is not read: every emission closes the progress and opens a new
            // sheet.
            progressDialog.dismiss()
            // Show the dialog
            val otpBottomSheet = TeltaNorBottomSheet.newInstance(type)
            otpBottomSheet.show(parentFragmentManager, TeltaNorBottomSheet.TAG)

            // phone, email and type are captured from this call, so the check uses the same
            // channel the code was sent on.
            otpBottomSheet.onOtpSubmit = { otp ->

                val otpViewModel = bankViewModel


                // Verify the OTP, then update the bank information
                val otpProgressDialog =
                    DialogUtils.createProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
                otpProgressDialog.setCancelable(true)
                otpProgressDialog.show()

                otpViewModel.checkOtpProcess(otp, phone, email, type).observe(
                    viewLifecycleOwner
                ) { verified ->
                    if (verified != null && verified) {
                        // Only true proceeds; null and false go to the error toast below and leave
                        // the sheet open, so a new code starts another check with a new observer.
                        otpBottomSheet.dismiss()

                        val sharedPref = AppPrefs

                        // merchantId and updatedBy are both the stored userIdKey; otpMobileNo
                        // rereads the "mobile" key rather than using the captured phone.
                        val bankBkashInfoRequestBody = BankBkashInfoRequestBody(
                            bKashNo = accountNumber,
                            merchantId = sharedPref.pref.getInt("userIdKey", 0),
                            updatedBy = sharedPref.pref.getInt("userIdKey", 0),
                            otpCode = otp,
                            otpMobileNo = sharedPref.pref.getString("mobile", "")!!
                        )


                        // The OTP progress dialog stays up through the update and is closed in
                        // both branches.
                        otpViewModel.bankBkashInfoUpdate(bankBkashInfoRequestBody)
                            .observe(viewLifecycleOwner, Observer { result ->
                                if (result != null && result.isSuccess) {
                                    otpProgressDialog.dismiss()

                                    // The fragment's context is nullable, so it is read once into
                                    // a local and a null skips the toast.
                                    val context2 = context

                                    if (context2 != null) {
                                        DialogUtils.toast(
                                            context2,
                                            "ওটিপি ভেরিফাইড ও ব্যাংক তথ্য আপডেটেড",
                                            0
                                        )
                                    }

                                    // Needs the fragment attached to an activity; a null activity
                                    // makes the cast throw.
                                    val notificationManager =
                                        activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


                                    // NotificationChannel exists only from API 26; older versions
                                    // take sound and lights from the builder defaults.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        val soundUri =
                                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                                        val audioAttributes = AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                            .build()

                                        val notificationChannels =
                                            mutableListOf<NotificationChannel>()

                                        // The same id is used on every success; re-creating an
                                        // existing channel doesn't reset its sound, light or
                                        // vibration settings on the device.
                                        val notificationChannelOne = NotificationChannel(
                                            getString(R.string.default_notification_channel_id_bank_info_change),
                                            "Bank Information Change",
                                            NotificationManager.IMPORTANCE_DEFAULT
                                        )
                                        notificationChannelOne.description =
                                            "Bank Information Change Confirmation"
                                        notificationChannelOne.setShowBadge(true)
                                        notificationChannelOne.enableLights(true)
                                        notificationChannelOne.lightColor = Color.GREEN
                                        notificationChannelOne.enableVibration(true)
                                        notificationChannelOne.setSound(soundUri, audioAttributes)

                                        notificationChannels.add(notificationChannelOne)


                                        notificationManager.createNotificationChannels(
                                            notificationChannels
                                        )

                                    }

                                    // Must match the channel id above; the compat builder ignores
                                    // it below API 26.
                                    val channelId =
                                        getString(R.string.default_notification_channel_id_bank_info_change)

                                    val intent = Intent(requireContext(), HomeActivity::class.java)
                                    // Needed to start an activity from a notification, outside an
                                    // activity context.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("data", "")

                                    // Keeps the low 32 bits of the time, for example 5,000,000,000
                                    // ms gives 705,032,704. Distinct codes keep
                                    // FLAG_UPDATE_CURRENT from overwriting an earlier success's
                                    // intent.
                                    val intentRequestCode = System.currentTimeMillis().toInt()

                                    val pendingIntent = PendingIntent.getActivity(
                                        requireContext(),
                                        intentRequestCode,
                                        intent,
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // FLAG_IMMUTABLE is defined only from API 23, hence
                                            // the version check.
                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                        } else {
                                            PendingIntent.FLAG_UPDATE_CURRENT
                                        }
                                    )

                                    val notificationBuilder = NotificationBuilder(
                                        requireContext(), channelId
                                    )

                                    notificationBuilder.setSmallIcon(R.drawable.ic_tiger)
                                    notificationBuilder.setContentTitle("ব্যাংক তথ্য সফলভাবে আপডেটেড")
                                    notificationBuilder.setContentText(notificationText)
                                    val bigTextStyle = BigTextNotificationStyle()
                                    bigTextStyle.bigText(notificationText)
                                    notificationBuilder.setStyle(bigTextStyle)
                                    notificationBuilder.setAutoCancel(true)
                                    notificationBuilder.color =
                                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                                    // -1 is DEFAULT_ALL, meaning default sound, vibration and
                                    // lights; from API 26 the channel decides these instead.
                                    notificationBuilder.setDefaults(-1)
                                    // 0 is VISIBILITY_PRIVATE, which hides the content on a secure
                                    // lock screen.
                                    notificationBuilder.setVisibility(0)
                                    notificationBuilder.setContentIntent(pendingIntent)

                                    val notification = notificationBuilder.build()

                                    notificationManager.notify(notificationId, notification)

                                    // Reloading resets bankNameTV to the saved bank and clears the
                                    // branch and routing inputs.
                                    loadBankDetails()

                                } else {
                                    // Covers both a null result and a non-success result.
                                    otpProgressDialog.dismiss()
                                    val context2 = context
                                    if (context2 != null) {
                                        DialogUtils.toast(
                                            context2,
                                            "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                                            0
                                        )
                                    }
                                }
                            })


                    } else {
                        otpProgressDialog.dismiss()
                        val context2 = context
                        if (context2 != null) {
                            DialogUtils.toast(
                                context2,
                                "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                                0
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * The OTP channel dialog's send button (DalbeRenClickListener kind 0, an R8-merged listener
     * that can't compile, written back): 1 mobile, 2 mobile and e-mail, else a toast.
     */
    fun otpChannelClick(channel: Ref.IntRef, dialog: Dialog?) = View.OnClickListener {
        // The IntRef is a shared mutable cell, so the listener reads the channel chosen at click
        // time, not at creation; the dialog closes only on 1 or 2.
        if (channel.element == 1) {
            dialog?.dismiss()
            requestAccountUpdate(1)
        } else if (channel.element == 2) {
            dialog?.dismiss()
            requestAccountUpdate(2)
        } else {
            // Any other value leaves the dialog open and shows a toast.
            DialogUtils.showToast(context, "\u09ae\u09be\u09a7\u09cd\u09af\u09ae \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0)
        }
    }

    /**
     * Reads the saved account for the stored userIdKey (0 if missing); each emission rewrites the
     * bank name and clears the branch and routing inputs.
     */
    fun loadBankDetails() {
        val progress = DialogUtils.createProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        // Cancelable, unlike the dialogs in the update chain.
        progress.setCancelable(true)
        progress.show()
        val sharedPref = AppPrefs
        bankViewModel.bankBkashInfo(sharedPref.pref.getInt("userIdKey", 0))
            .observe(viewLifecycleOwner, Observer {

                // A null emission or null bankName leaves the field empty.
                binding?.bankNameTV?.setText(it?.bankName)
                binding?.branchName?.setText("")
                binding?.routingNumber?.setText("")
                progress.dismiss()
            })
    }

    /**
     * Takes the fragment as a parameter so observers built in other classes can report an update
     * result.
     */
    companion object {
        /**
         * The bank update's answer (BankListObserver's update kind): success shows the toast and
         * reloads the account, failure the error toast.
         */
        fun handleUpdateResult(progressDialog: ProgressDialog, fragment: BankInfoFragment, result: Resource<*>?) {
            // Dismisses before branching so both outcomes close it; a null result counts as
            // failure.
            progressDialog.dismiss()
            if (result?.isSuccess() == true) {
                DialogUtils.toast(fragment.context, "ওটিপি ভেরিফাইড ও ব্যাংক তথ্য আপডেটেড", 0)
                fragment.loadBankDetails()
            } else {
                DialogUtils.toast(fragment.context, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", 0)
            }
        }
    }
}
