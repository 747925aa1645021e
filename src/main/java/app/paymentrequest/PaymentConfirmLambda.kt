/*
 * Handles the button result of a payment confirmation dialog shown on PaymentFragment. For payment
 * mode 3, a labelled run block checks the bank selection, the fragment's popUpStatus and its
 * allowed flags, and decides whether an instant transfer may go ahead. The other branches of that
 * block return false, usually after showing a message, switching the payment type, opening a bank
 * popup or starting a transfer request. Only a true result, or any mode other than 3, leads to an
 * analytics event, submitPayment and a dismiss call on the result of
 * DialogUtils.showDialog(fragment).
 */
package app.paymentrequest

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.binding.PopupBankBinding
import app.chat.DismissOnClickListener
import app.dialog.BankDialogBuilder
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference
import app.settlement.data.Bank
import text.HtmlTextFormatter
import app.ui.common.DialogUtils
import java.util.Calendar

class PaymentConfirmLambda(val fragment: PaymentFragment) : LambdaReference<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(arg1: Int) {
        // Any value other than BUTTON_POSITIVE, such as the negative button, leaves everything
        // unchanged.
        if (arg1 == DialogInterface.BUTTON_POSITIVE) {
            val fragment = fragment
            when (fragment.paymentMode) {
                3 -> {
                    // Each return@submitInstantTransfer leaves the block with a Boolean that
                    // becomes shouldProceed, and only the within-range count case further down
                    // yields true.
                    val shouldProceed = run submitInstantTransfer@{
                        // With a selected count of 0 the user only gets a short toast message and
                        // no transfer is submitted.
                        if (fragment.bankSelection.selectedCount() == 0) {
                            // context is null while the fragment is detached; the message is then
                            // skipped, but false is still returned.
                            fragment.context?.let {
                                DialogUtils.showMessage(
                                    it,
                                    "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..",
                                    Toast.LENGTH_SHORT
                                )
                            }
                            return@submitInstantTransfer false
                        }


                        // Any selectionState other than 1 switches the fragment to payment type 3
                        // through changePaymentType and stops without submitting.
                        if (fragment.bankSelection.selectionState() != 1) {
                            fragment.changePaymentType(3)
                            return@submitInstantTransfer false
                        }

                        // popUpStatus 0 shows a message, 2 opens the bank list popup, and every
                        // other value goes on to the allowed-flag and count checks.
                        when (fragment.popUpStatus) {
                            0 -> {
                                fragment.context?.let {
                                    DialogUtils.showMessage(
                                        it,
                                        "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন",
                                        Toast.LENGTH_SHORT
                                    )
                                }
                                return@submitInstantTransfer false
                            }
                            2 -> {
                                // An empty bankList skips the popup entirely but still returns
                                // false, so the press has no visible effect.
                                if (fragment.bankList.isNotEmpty()) {
                                    var banks: List<Bank> = fragment.bankList
                                    val bankPopUp = PopupBankBinding.inflate(fragment.layoutInflater)
                                    val view = bankPopUp.root
                                    // On Friday and Saturday only banks with Friday service are listed
                                    if (fragment.calendar.get(
                                            Calendar.DAY_OF_WEEK
                                        ) == Calendar.FRIDAY || fragment.calendar.get(
                                            Calendar.DAY_OF_WEEK
                                        ) == Calendar.SATURDAY
                                    ) {
                                        // Example: on a Friday, a list of five banks where two
                                        // have fridayService == 1 is cut to those two; on other
                                        // days the full list is shown.
                                        banks = banks.filter { it.fridayService == 1 }
                                    }
                                    // The binding's views are nullable, so each setup step is
                                    // skipped if that view is absent; the grid lays out three
                                    // columns, scrolling vertically.
                                    bankPopUp.fourthView?.apply {
                                        layoutManager = GridLayoutManager(fragment.requireContext(), 3, RecyclerView.VERTICAL, false)
                                        adapter = fragment.bankAdapter
                                        itemAnimator = null
                                    }
                                    val bankPopupDialog =
                                        BankDialogBuilder(fragment.requireContext())

                                    // The adapter shared through fragment.bankAdapter receives the
                                    // filtered list, so it shows only the banks allowed for today.
                                    fragment.bankAdapter.submitList(banks)

                                    // The text contains HTML font and bold tags, so it goes
                                    // through HtmlTextFormatter rather than being set as plain
                                    // text.
                                    bankPopUp.sixthView?.text = HtmlTextFormatter.format("নিচের যেকোনো ব্যাংকে আপনার একাউন্ট থাকলে আপনি <font color='#2E7D32'><b>Same Day</b></font> পেমেন্ট ট্রান্সফার করতে পারবেন", 0)

                                    bankPopupDialog.setView(view)

                                    val popupDialog = bankPopupDialog.create()
                                    // The width is 95% of the display width; for example, a
                                    // 1080-pixel-wide display gives (1080 * 0.95).toInt() = 1026
                                    // pixels.
                                    popupDialog.window?.attributes?.width =
                                        (fragment.displayMetrics(
                                            fragment.requireContext()
                                        ).widthPixels * 0.95).toInt()
                                    // A transparent window background lets the popup layout's own
                                    // background show in place of the window's default one.
                                    popupDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    popupDialog.show()
                                    // Listeners are attached after show(); thirdView dismisses the
                                    // popup through DismissOnClickListener with argument 2, and
                                    // secondView calls checkRegularPayment.
                                    bankPopUp.thirdView?.setOnClickListener(DismissOnClickListener(popupDialog, 2))
                                    bankPopUp.secondView?.setOnClickListener {
                                        fragment.checkRegularPayment()
                                    }
                                }
                                // Returning false means that opening the popup never submits a
                                // payment by itself.
                                return@submitInstantTransfer false
                            }
                            else -> {
                                // When neither instant nor regular payment is allowed, a message
                                // is shown and nothing is submitted.
                                if (!fragment.isInstantAllowed && !fragment.isRegularAllowed) {
                                    fragment.context?.let {
                                        DialogUtils.showMessage(
                                            it,
                                            "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..",
                                            Toast.LENGTH_SHORT
                                        )
                                    }
                                    return@submitInstantTransfer false
                                }
                                // Below minimumCount the primary request starts; from minimum to
                                // maximum inclusive the block returns true; above maximum the
                                // secondary request starts. Example with minimum 1 and maximum 3:
                                // a count of 2 proceeds, and a count of 5 starts the secondary
                                // request.
                                if (fragment.bankSelection.selectedCount() < fragment.bankSelection.minimumCount()) {
                                    fragment.startTransfer(fragment.requestFactory.primaryRequest())
                                    return@submitInstantTransfer false
                                } else if (fragment.bankSelection.selectedCount() <= fragment.bankSelection.maximumCount()) {
                                    return@submitInstantTransfer true
                                } else {
                                    fragment.startTransfer(fragment.requestFactory.secondaryRequest())
                                    return@submitInstantTransfer false
                                }
                            }
                        }
                    }
                    // Reached only on a true result: the event is tracked, submitPayment(3) runs,
                    // and then dismiss is called on the dialog from DialogUtils.showDialog.
                    if (shouldProceed) {
                        AnalyticsTracker.track("Instant_bank_payment_transfer_clicked")
                        fragment.submitPayment(3)
                        DialogUtils.showDialog(fragment).dismiss()
                    }
                }

                else -> {
                    // Every mode other than 3 skips all bank checks and submits with 1 directly.
                    AnalyticsTracker.track("Regular_payment_Request_Click")
                    fragment.submitPayment(1)
                    DialogUtils.showDialog(fragment).dismiss()
                }
            }
        }
    }

}
