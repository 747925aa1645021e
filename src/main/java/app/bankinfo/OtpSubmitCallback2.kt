/*
 * Builds the OTP-submit callback for DebitCardFragment. It follows the same verify-then-update
 * path as the bKash fragment, but takes the debit card number from f.title. The returned lambda
 * checks the code with checkOtpProcess. On success it sends a BankBkashInfoRequestBody, posts a
 * debit-card notification, reports the result through f.dataLoaded and reloads the account. It
 * reads and writes fragment state (statusMessage, userInfo, notificationId) and observes with
 * f.viewLifecycleOwner, so it must run while the fragment's view exists.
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
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.payment.bkash.BankBkashInfoRequestBody
import app.ui.common.DialogUtils
import teltanor.TeltaNorBottomSheet
import kotlin.jvm.internal.Ref
import prefs.AppPrefs

/**
 * mobile and email are read through element only when a code is submitted, so the values verified
 * are those in the refs at that moment, not when the lambda was built. otpFragment is dismissed
 * only once the code is accepted.
 */
fun OtpSubmitCallback(f: DebitCardFragment, mobile: Ref.ObjectRef<String>, email: Ref.ObjectRef<String>, mode: Int, otpFragment: TeltaNorBottomSheet): (String) -> Unit{
    return { otp ->
        f.viewModel.checkOtpProcess(otp, mobile.element, email.element, mode).observe(f.viewLifecycleOwner) {
            // null means the check failed and shows the generic error toast. false is a rejected
            // code: it shows its own toast and leaves the sheet open. true goes on to the update.
            if (it != null) {
                if (it) {
                    otpFragment.dismiss()
                    // This dialog can be cancelled, so the user can leave while the update runs;
                    // the observer still dismisses it when the answer arrives.
                    val dialog = DialogUtils.showProgressDialog(f,"অনুগ্রহ করে অপেক্ষা করুন...")
                    dialog.setCancelable(true)
                    dialog.show()

                    // The debit card number comes from f.title; merchantId and updatedBy are both
                    // the stored user id.
                    val bankBkashInfoRequestBody = BankBkashInfoRequestBody(
                        merchantId = AppPrefs.pref.getInt("userIdKey",0),
                        updatedBy = AppPrefs.pref.getInt("userIdKey",0),
                        otpCode = otp,
                        otpMobileNo = AppPrefs.pref.getString("mobile", "")!!,
                        bankCardNumber = f.title
                    )
                    // Set before the update, so both texts use userInfo as loaded earlier. length
                    // ?: 0 maps a null userInfo or null card number to 0. A stored number of 16
                    // characters picks the first text, quoting the old and new numbers; a null or
                    // empty one picks the second. The !! is reached only when the length was above
                    // 0.
                    f.statusMessage = if((f.userInfo?.bankCardNumber?.length ?: 0) > 0){
                        "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09c2\u09b0\u09cd\u09ac\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a1\u09c7\u09ac\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a8\u09ae\u09cd\u09ac\u09b0 ${f.userInfo!!.bankCardNumber} \u09a5\u09c7\u0995\u09c7 ${f.title} \u09a4\u09c7 \u09b8\u09ab\u09b2 \u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09a8\u09be \u09b9\u09df\u09c7 \u09a5\u09be\u0995\u09b2\u09c7 \u099c\u09be\u09a8\u09be\u09a8 01000000000 \u09a8\u09ae\u09cd\u09ac\u09b0\u09c7 "
                    }else{
                        "\u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09c7\u09ac\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a8\u09ae\u09cd\u09ac\u09b0 ${f.title} \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09a8\u09be \u09b9\u09df\u09c7 \u09a5\u09be\u0995\u09b2\u09c7 \u099c\u09be\u09a8\u09be\u09a8 01000000000 \u09a8\u09ae\u09cd\u09ac\u09b0\u09c7 "
                    }
                    f.viewModel.bankBkashInfoUpdate(bankBkashInfoRequestBody).observe(f.viewLifecycleOwner) { it ->
                        dialog.dismiss()
                        if (it != null) {
                            if (it.isSuccess()) {
                                f.context?.let { DialogUtils.showToast(it, "ওটিপি ভেরিফাইড ও বিকাশ তথ্য আপডেটেড", Toast.LENGTH_SHORT) }

                                //sendNotificationDebitCard
                                val notificationManager = f.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                // The default notification sound. On API 26+ it is applied through
                                // the channel, not the builder.
                                var customSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                                // From API 26 the channel carries sound, lights and vibration.
                                // Re-creating it with the same id leaves an existing channel's
                                // settings in place.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    val attributes = AudioAttributes.Builder().setUsage(
                                        AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT).setContentType(
                                        AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .build()
                                    val channel = NotificationChannel(f.getString(R.string.default_notification_channel_id_debitcard_info_change), "DebitCard Information Change",
                                                                        NotificationManager.IMPORTANCE_DEFAULT)
                                    channel.description = "DebitCard Information Change Confirmation"
                                    channel.setShowBadge(true)
                                    channel.enableLights(true)
                                    channel.lightColor = Color.GREEN
                                    channel.enableVibration(true)
                                    channel.setSound(customSoundUri, attributes)
                                    notificationManager.createNotificationChannels(mutableListOf(channel))
                                }
                                // The same resource id as the channel, read through the
                                // application context.
                                val channelId = f.requireActivity().application.getString(R.string.default_notification_channel_id_debitcard_info_change)
                                val intent = Intent(f.requireContext(), HomeActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("data", "")

                                // A time-based request code keeps each PendingIntent distinct.
                                // FLAG_IMMUTABLE is added only from API 23.
                                val pendingIntent = PendingIntent.getActivity(
                                    f.requireContext(),
                                    System.currentTimeMillis().toInt() /* Request code */,
                                    intent,
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                                )

                                val bigText = f.statusMessage

                                val notificationBuilder = NotificationCompat.Builder(f.requireContext(), channelId).setSmallIcon(R.drawable.ic_tiger)
                                                                .setContentTitle("ডেবিট কার্ড তথ্য সফলভাবে আপডেট")
                                                                .setContentText(bigText)
                                                                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                                                                .setAutoCancel(true)
                                                                .setColor(ContextCompat.getColor(f.requireContext(), R.color.colorPrimary))
                                                                .setDefaults(Notification.DEFAULT_ALL)
                                                                .setPriority(NotificationManager.IMPORTANCE_DEFAULT) /*Set priority of notification*/
                                                                .setContentIntent(pendingIntent)
                                // Uses the fragment's id, so a new notification replaces the
                                // previous one posted with that id.
                                notificationManager.notify(f.notificationId, notificationBuilder.build())

                                //sendNotificationDebitCard
                                f.dataLoaded?.invoke(
                                    f.title,f.userInfo?.bankAccountNumber ?: "",bigText,
                                    f.userInfo?.bankName ?: "",f.userInfo?.bankBranchName ?: "",
                                    f.userInfo?.accountHolderName ?: "",
                                    true, f.userInfo?.merchantId ?: AppPrefs.pref.getInt("userIdKey",0).toString()
                                )

                                // The dataLoaded call above passes the account fields as loaded
                                // before this refresh, with empty strings for missing ones and the
                                // stored user id when merchantId is null. The reload starts only
                                // after that call.
                                f.loadUserInfo()
                            } else {
                                f.context?.let { DialogUtils.showToast(it, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", Toast.LENGTH_SHORT) }
                            }
                        } else {
                            // A null update answer is handled like a failed one.
                            f.context?.let { DialogUtils.showToast(it, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", Toast.LENGTH_SHORT) }
                        }
                    }
                } else {
                    // The sheet is not dismissed here, so it stays on screen after a rejected
                    // code.
                    f.context?.let { DialogUtils.showToast(it, "\u0993\u099f\u09bf\u09aa\u09bf \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc", Toast.LENGTH_SHORT) }
                }
            } else {
                f.context?.let { DialogUtils.showToast(it, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", Toast.LENGTH_SHORT) }
            }
        }
    }
}
