/*
 * Handles clicks on the payment request screen, with the constructor's action code choosing the
 * branch: 0 runs the transfer checks, 1 shows the charge table, and any other value opens the
 * payment option sheet. The listener keeps no state of its own and reads everything through the
 * fragment's paymentInfo, bank fields, view model and adapter. For action 0, a chain of checks
 * ends in a loading toast, a bank picker dialog, an amount alert, or a confirmation dialog whose
 * yes button hands off to InstantBankTransferConfirmCallback.
 */
package app.tortetix.notification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PopupBankBinding
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.common.DialogUtils
import text.HtmlTextFormatter
import app.observers.DialogDismissClickListener
import app.observers.ResultObserver
import sheet.PaymentOptionSheet

class TorteTixClickListener(
    private val fragment: TorteTixRequestFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Both texts are read at click time and handed to the observer, so later changes
                // to paymentInfo are not seen by it.
                val primaryText = fragment.paymentInfo.primaryText()
                val secondaryText = fragment.paymentInfo.secondaryText()
                // Each click registers an observer again. Removing the old ones first keeps
                // exactly one, so each result is handled only once.
                fragment.viewModel.paymentData().removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.paymentData().observe(
                    fragment.viewLifecycleOwner,
                    ResultObserver(primaryText, fragment, secondaryText, 12)
                )
                // set only when the amount lies within the allowed range
                var confirm = false
                // A zero amount is treated as data not yet loaded: a toast is shown and confirm
                // stays false.
                if (fragment.paymentInfo.amount() == 0) {
                    fragment.context?.let {
                        DialogUtils.toast(
                            it,
                            "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..",
                            Toast.LENGTH_SHORT
                        )
                    }
                } else if (fragment.paymentInfo.torteTixStatus() != 1) {
                    // When the status is not 1, the bank and amount checks are skipped entirely.
                    fragment.selectPaymentType(3)
                } else {
                    val bankStatus = fragment.bankStatus
                    // A bankStatus of 0 gives the loading toast and 2 opens the bank picker. Any
                    // other value falls through to the availability and amount checks.
                    if (bankStatus == 0) {
                        fragment.context?.let {
                            DialogUtils.toast(
                                it,
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8",
                                Toast.LENGTH_SHORT
                            )
                        }
                    } else if (bankStatus == 2) {
                        // With an empty bank list nothing is shown and the click gives no
                        // feedback.
                        if (fragment.bankList.isNotEmpty()) {
                            val binding = PopupBankBinding.inflate(fragment.layoutInflater)
                            val view = binding.root
                            // on days 6 and 7 of the week only banks flagged 1 are listed
                            val dayOfWeek = fragment.calendar.get(7)
                            // filter builds a new list, so fragment.bankList keeps every bank for
                            // later clicks.
                            val list = if (dayOfWeek == 6 || dayOfWeek == 7) {
                                fragment.bankList.filter { it.weekendStatus() == 1 }
                            } else {
                                fragment.bankList
                            }
                            // The binding's views are nullable, so each setup step is skipped when
                            // its view is null.
                            binding.recyclerView?.apply {
                                // Banks are laid out three per row in a vertically scrolling grid.
                                layoutManager = GridLayoutManager(fragment.requireContext(), 3, RecyclerView.VERTICAL, false)
                                adapter = fragment.bankAdapter
                                itemAnimator = null
                            }
                            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                            // The adapter belongs to the fragment, so setItems replaces whatever
                            // list an earlier click left in it.
                            fragment.bankAdapter.setItems(list)
                            binding.messageTV?.text = HtmlTextFormatter.fromHtml(
                                "\u09a8\u09bf\u099a\u09c7\u09b0 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09ac\u09cd\u09af\u09be\u0982\u0995\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf <font color='#2E7D32'><b>Same Day</b></font> \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8",
                                0
                            )
                            builder.setView(view)
                            val dialog = builder.create()
                            // The attributes object is edited in place before show. For example, a
                            // 1080 px wide screen gives a dialog width of 1026 px.
                            val params = dialog.window?.attributes
                            if (params != null) {
                                val context = fragment.requireContext()
                                val metrics = DisplayMetrics()
                                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                windowManager.defaultDisplay.getMetrics(metrics)
                                params.width = (metrics.widthPixels * 0.95).toInt()
                            }
                            // A transparent window background leaves only the inflated layout's
                            // own drawing visible around the content.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                            // Listeners are attached to the same binding that was set as the
                            // dialog's view, so they act on the shown dialog.
                            binding.closeBtn?.setOnClickListener(DialogDismissClickListener(dialog, 1))
                            // Action 2 reaches the else branch below and opens PaymentOptionSheet.
                            // This listener does not dismiss the picker.
                            binding.paymentOptionBtn?.setOnClickListener(TorteTixClickListener(fragment, 2))
                        }
                    } else if (!fragment.isBankAvailable && !fragment.isInstantAvailable) {
                        fragment.context?.let {
                            DialogUtils.toast(
                                it,
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..",
                                Toast.LENGTH_SHORT
                            )
                        }
                    } else if (fragment.paymentInfo.amount() < fragment.paymentInfo.minAmount()) {
                        // With a minimum of 500 and a maximum of 10000: an amount of 300 gets this
                        // alert, 5000 sets confirm, and 12000 gets the maximum alert.
                        fragment.showAlert(fragment.messages.minAmountMessage())
                    } else if (fragment.paymentInfo.amount() <= fragment.paymentInfo.maxAmount()) {
                        confirm = true
                    } else {
                        fragment.showAlert(fragment.messages.maxAmountMessage())
                    }
                }
                // confirm is true only when the status is 1, bankStatus is neither 0 nor 2, a
                // transfer kind is available, and the amount lies within the allowed range.
                if (confirm) {
                    if (fragment.isBankSelected) {
                        val bankName = fragment.paymentInfo.bankName()
                        // A null bank name is printed as an empty string, and the account number
                        // is inserted as returned. Tapping the yes button runs
                        // InstantBankTransferConfirmCallback.
                        DialogUtils.alertHtml(
                            fragment, "",
                            HtmlTextFormatter.fromHtml(
                                "<font><b>\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 (" +
                                        (bankName ?: "") +
                                        " \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u0983 " +
                                        fragment.paymentInfo.accountNumber() +
                                        ") \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?</b></font>",
                                0
                            ),
                            true, "\u09b9\u09cd\u09af\u09be\u0981", "\u09a8\u09be", InstantBankTransferConfirmCallback(fragment)
                        ).show()
                    } else if (fragment.isInstantAvailable) {
                        // If neither a bank nor instant transfer applies, the click ends with no
                        // message.
                        fragment.showAlert(fragment.messages.instantTransferMessage())
                    }
                }
            }
            1 -> {
                // The table is shown only when both header and data lists are non-empty; otherwise
                // a toast is shown instead.
                if (fragment.chargeInfo.headerList().isNotEmpty() && fragment.chargeInfo.dataList().isNotEmpty()) {
                    fragment.showInfoTable(fragment.chargeInfo, fragment.messages.chargeInfoTitle(), "blue")
                } else {
                    fragment.context?.let {
                        DialogUtils.toast(
                            it,
                            "\u0995\u09cb\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!",
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }
            else -> {
                // Any action other than 0 or 1 ends here, including the 2 set on the picker's
                // payment option button.
                PaymentOptionSheet().show(fragment.childFragmentManager, PaymentOptionSheet.TAG)
            }
        }
    }
}
