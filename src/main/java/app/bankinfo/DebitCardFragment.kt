/*
 * Lets a merchant view and change the debit card number on their saved bank record, behind a
 * one-time password. When the view is created, it shows the merchant name from preferences and
 * fetches the stored record into userInfo, filling the card field. Submitting asks the view model
 * to send an OTP and opens a bottom sheet for it. On entry, the record is posted again with the
 * typed card number, a fresh id and the OTP. Its other account fields come from userInfo, so the
 * fetch must finish first; success raises a notification and reloads the record.
 */
package app.bankinfo

import android.app.Notification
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
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.FragmentDebitCardBinding
import app.emi.collection.EmiCollectionViewModel
import app.network.Resource
import app.otp.SendOtpRequestBody
import app.payment.bkash.BankBkashModel
import prefs.AppPrefs
import app.ui.common.DialogUtils
import app.bankinfo.RequestIds as CommonUtils
import teltanor.TeltaNorBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject

class DebitCardFragment : Fragment() {
    /**
     * Injected lazily by Koin, so the view model is resolved on first use in onViewCreated, not
     * when the fragment is constructed.
     */
    val viewModel: EmiCollectionViewModel by inject()
    /**
     * Set in onCreateView and reached only through safe calls; while it is null, every view update
     * is skipped.
     */
    private var binding: FragmentDebitCardBinding? = null
    /**
     * Last record returned by bankBkashInfo; its account fields are copied into each update, so
     * while it is still null those fields are sent as null.
     */
    var userInfo: BankBkashModel? = null

    /** The update's notification text (OtpSubmitCallback2 builds it before the update). */
    var statusMessage = ""

    /**
     * Told of a card number updated (OtpSubmitCallback2): the new number, the account's number,
     * the notification text, bank, branch, holder, true, the merchant id.
     */
    var dataLoaded: ((String, String, String, String, String, String, Boolean, Any) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the binding is stored before its root is returned, so
        // onViewCreated can use it.
        return FragmentDebitCardBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the record fetch as soon as the view exists, before the user can press submit.
        loadCompanyName()
        binding?.submitBtn?.setOnClickListener {
            submitAccountUpdate(MODE_DEFAULT)
        }
    }

    /**
     * Fixed id, so each successful update replaces the previous update notification instead of
     * adding another.
     */
    val notificationId = 22221111
    var title=""
    private var message=""
    private fun submitAccountUpdate(mode: Int) {
        // Not cancelable, so the user cannot act again while the OTP request is pending; the
        // response observer dismisses it.
        val pd = DialogUtils.showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        pd.setCancelable(false)
        pd.show()

        var mobileNumber = ""
        var emailAddress = ""

        // Mode decides which contacts are filled. 1 fills the mobile number, and 2 fills mobile
        // and email. Any other value, including MODE_DEFAULT 0 used by the submit button, leaves
        // both as empty strings.
        when (mode) {
            1 -> {
                mobileNumber = AppPrefs.getPref().getString("mobile", "")!!
            }
            2 -> {
                mobileNumber = AppPrefs.getPref().getString("mobile", "")!!
                emailAddress = AppPrefs.getPref().getString("emailAddress", "")!!
            }
        }
        // Falls back to 0 when no user id is stored; the same key is read again when the record is
        // built.
        val userIdKey = AppPrefs.getPref().getInt("userIdKey", 0)
        val reasonString = "AccUpdate"

        val requestBody =
            SendOtpRequestBody(emailAddress, mode, mobileNumber, reasonString, userIdKey)
        // Each submit registers a new observer tied to the view lifecycle; the bottom sheet opens
        // on any emitted value, because the resource is not inspected here.
        viewModel.sendOtpProcess(requestBody).observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                pd.dismiss()
                val otpBottomSheet = TeltaNorBottomSheet.newInstance(mode)
                otpBottomSheet.show(parentFragmentManager, TeltaNorBottomSheet.TAG)

                // Runs once the user enters the code; the same mode, mobile and email captured
                // above are sent back with the update. otp.toInt() throws unless the text is a
                // plain integer that fits in Int.
                otpBottomSheet.onOtpSubmit = { otp ->
                    val progressDialog = DialogUtils.showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
                    progressDialog.show()

                    val bankBkashModel =
                        BankBkashModel(
                            AppPrefs.getPref().getInt("userIdKey", 0),
                            AppPrefs.getPref().getInt(Constant.Tenant.COMPANY_ID_KEY, -1),
                            CommonUtils.getUUIDFull(),
                            binding?.debitCardNumber?.text.toString(),
                            userInfo?.accName,
                            userInfo?.acc_holder,
                            userInfo?.accountType,
                            userInfo?.brunch,
                            userInfo?.routingNumber,
                            true
                        )
                    val accountUpdateRequestBody =
                        AccountUpdateRequestBody(
                            bankBkashModel,
                            mode,
                            mobileNumber,
                            otp.toInt(),
                            emailAddress
                        )
                    viewModel.updateOrCrateBankBkashInfo(accountUpdateRequestBody).observe(
                        viewLifecycleOwner,
                        androidx.lifecycle.Observer {
                            // Inside this lambda, this is the fragment, which the companion
                            // handler needs for context, strings and the reload.
                            handleUpdateResult(progressDialog, this, it)
                        })
                }
            })
    }

    /** Reloads the saved account (the name OtpSubmitCallback2 calls [loadCompanyName] by). */
    fun loadUserInfo() = loadCompanyName()

    /**
     * The name appears at once from preferences; the card number arrives later from the view
     * model.
     */
    private fun loadCompanyName() {
        binding?.merchantName?.text = AppPrefs.getPref().getString("companyName", "")!!

        val pd = DialogUtils.showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        // Unlike the submit dialogs, this one can be dismissed by the user before the record
        // arrives.
        pd.setCancelable(true)
        pd.show()

        viewModel.bankBkashInfo(AppPrefs.getPref().getInt("userIdKey", 0)).observe(
            viewLifecycleOwner,
            Observer {
                // Dismissed first on every emission, so a null resource or a missing model still
                // closes the dialog; the later dismiss calls only repeat this.
                pd.dismiss()
                if (it != null) {
                    if (it.model != null) {
                        // Only a non-null model replaces userInfo, so a fetch without a model
                        // keeps the earlier record for the next update.
                        userInfo = it.model
                        pd.dismiss()
                        binding?.debitCardNumber?.setText(it.model!!.bankCardNumber)
                    } else {
                        pd.dismiss()
                    }
                }
            })
    }

    companion object {
        private const val MODE_DEFAULT = 0
        /**
         * Lives in the companion object, so it takes the fragment explicitly and can still call
         * its private loadCompanyName.
         */
        private fun handleUpdateResult(
            pd: ProgressDialog,
            obj: DebitCardFragment,
            resource: Resource<Any?>?
        ) {
            // A null resource counts as failure, because null == true is false.
            if (resource?.isSuccess() == true) {
                pd.dismiss()
                obj.context?.let {
                    DialogUtils.showToast(
                        it, "ওটিপি ভেরিফাইড ও ডেবিট কার্ড তথ্য আপডেটেড",
                        Toast.LENGTH_SHORT
                    )
                }


                // statusMessage becomes both the short and expanded notification text.
                val resstring = obj.statusMessage

                val context = obj.activity
                val mNotificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26. Recreating a channel whose id already exists
                // does not change its importance or sound, so edits to those settings do not reach
                // devices where the channel was already created.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val ringtoneManager =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationChannels: MutableList<NotificationChannel> =
                        ArrayList<NotificationChannel>()
                    val mChannel = NotificationChannel(
                        obj.getString(R.string.default_notification_channel_id_bkash_info_change),
                        "Debit Card Information Change",
                        importance
                    )
                    mChannel.setDescription("Debit Card Information Change Confirmation")
                    mChannel.setShowBadge(true)
                    mChannel.enableLights(true)
                    mChannel.setLightColor(Color.GREEN)
                    mChannel.enableVibration(true)
                    mChannel.setSound(ringtoneManager, audioAttributes)
                    notificationChannels.add(mChannel)
                    mNotificationManager.createNotificationChannels(notificationChannels)
                }



                // Same string resource as the channel id, so on API 26 and above the notification
                // is posted to that channel.
                val channelId = obj.getString(R.string.default_notification_channel_id_bkash_info_change)
                val notificationintent =
                    Intent(obj.requireActivity(), HomeActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this.putExtra("data", "")
                    }
                // The request code is the current time truncated to Int, so successive
                // notifications get distinct PendingIntents. FLAG_IMMUTABLE is required from API
                // 31 and is added on API 23 and above.
                val pendingintent = PendingIntent.getActivity(
                    obj.requireActivity(),
                    System.currentTimeMillis().toInt(),
                    notificationintent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )


                // Priority and defaults take effect below API 26; on newer devices the channel's
                // settings govern sound, lights and vibration.
                val builder: NotificationBuilder = NotificationBuilder(
                    obj.requireActivity(),
                    channelId
                )
                    .setSmallIcon(R.drawable.ic_tiger)
                    .setContentTitle("ডেবিট কার্ড তথ্য সফল ভাবে আপডেটেড")
                    .setContentText(resstring)
                    .setStyle(
                        BigTextStyle().bigText(
                            resstring
                        )
                    )
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(obj.requireActivity(), R.color.colorPrimary))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(pendingintent)


                val importantNotification: Notification = builder.build()
                mNotificationManager.notify(obj.notificationId, importantNotification)


                // Fetches the record again, so the field and userInfo show what the server stored.
                obj.loadCompanyName()


            } else {
                // Any non-success, including a null resource, only dismisses the dialog and shows
                // a retry toast; the typed card number stays in the field.
                pd.dismiss()
                obj.context?.let {
                    DialogUtils.showToast(
                        it,
                        "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন",
                        Toast.LENGTH_SHORT
                    )
                }

            }
        }
    }
}
