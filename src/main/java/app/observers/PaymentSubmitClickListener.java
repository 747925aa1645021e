/*
 * Handles clicks on the payment transfer screen for three actions, picked by a type code fixed at
 * construction. Type 0 runs the super express path: it reads amounts, account status and state
 * flags from the fragment's paymentInfo and fields, then ends in a toast, the account setup
 * screen, a same-day bank popup, a limit alert, or a confirmation dialog whose action is
 * SuperExpressTransferClickAction. Type 1 shows the orange info dialog, and any other value shows
 * the green one. The listener keeps the observer it registered on the view model's payment data,
 * so the next click can replace it.
 */
package app.observers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopupBankBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.DialogUtils;
import app.settlement.data.Bank;
import text.HtmlTextFormatter;

import java.util.ArrayList;

public final class PaymentSubmitClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the super express path, 1 the orange info dialog, and
     * any other value the green one.
     */
    public final int type;
    public final PaymentTransferFragment fragment;
    /**
     * Observer this listener last registered; it is held per instance, so a click only removes the
     * observer this same listener added, not one added by another listener on the same fragment.
     */
    private ResultObserver resultObserver;

    public PaymentSubmitClickListener(PaymentTransferFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaymentTransferFragment paymentTransferFragment = this.fragment;
                PaymentTransferFragment.SmsEntry smsEntry = PaymentTransferFragment.defaultSmsEntry;
                Intrinsics.checkNotNullParameter(paymentTransferFragment, "this$0");
                String superExpressLabel = paymentTransferFragment.paymentInfo.getSuperExpressLabel();
                String superExpressNote = paymentTransferFragment.paymentInfo.getSuperExpressNote();
                // The observer from the previous click is removed and a new one is registered,
                // before the checks below. It is attached even when the click ends at a toast.
                if (this.resultObserver != null) {
                    paymentTransferFragment.getViewModel().getPaymentData().removeObserver(this.resultObserver);
                }
                // ResultObserver is built from the label and note read just above, so each click
                // uses the values paymentInfo holds at that moment.
                this.resultObserver = new ResultObserver(superExpressLabel, paymentTransferFragment, superExpressNote, 0);
                paymentTransferFragment.getViewModel().getPaymentData().observe(paymentTransferFragment.getViewLifecycleOwner(), this.resultObserver);
                // Set only in the final branch, when the amount lies within the limits; every
                // other outcome leaves it false, and the method ends after its toast, alert, popup
                // or screen change.
                boolean confirmTransfer = false;
                // A zero super express amount stops the path with a toast before account status or
                // state are looked at.
                if (paymentTransferFragment.paymentInfo.getSuperExpressAmount() == 0) {
                    Context context = paymentTransferFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..", 0);
                    }
                } else if (paymentTransferFragment.paymentInfo.getBankAccountStatus() != 1) {
                    // Any bank account status other than 1 sends the user to account setup with
                    // code 3 instead of continuing.
                    paymentTransferFragment.openAccountSetup(3);
                } else {
                    // superExpressState picks the branch: 0 gives a toast, 2 opens the bank popup,
                    // and any other value goes on to the availability and limit checks.
                    int state = paymentTransferFragment.superExpressState;
                    if (state == 0) {
                        Context context = paymentTransferFragment.getContext();
                        if (context != null) {
                            DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8", 0);
                        }
                    } else if (state == 2) {
                        // With state 2 and an empty sameDayBanks list, nothing is shown at all.
                        if (!paymentTransferFragment.sameDayBanks.isEmpty()) {
                            // The filtering below builds a new list, so sameDayBanks itself keeps
                            // all banks for later clicks.
                            ArrayList banks = paymentTransferFragment.sameDayBanks;
                            PopupBankBinding popupBinding = PopupBankBinding.inflate(paymentTransferFragment.getLayoutInflater());
                            ConstraintLayout constraintLayout = popupBinding.getConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "inflate(layoutInflater).\u2026 popUpBinding = it }.root");
                            // Field 7 is Calendar.DAY_OF_WEEK, read from the time the fragment's
                            // calendar holds; this method does not refresh that calendar.
                            int dayOfWeek = paymentTransferFragment.calendar.get(7);
                            // On Friday and Saturday only banks that serve on those days are listed.
                            if (dayOfWeek == 6 || dayOfWeek == 7) {
                                ArrayList fridayBanks = new ArrayList();
                                for (Object obj : banks) {
                                    // Only a fridayService of exactly 1 keeps a bank; for example,
                                    // with day value 6 a bank returning 0 or 2 is dropped from the
                                    // popup.
                                    if (((Bank) obj).getFridayService() == 1) {
                                        fridayBanks.add(obj);
                                    }
                                }
                                banks = fridayBanks;
                            }
                            RecyclerView recyclerView = (RecyclerView) popupBinding.fourthView;
                            if (recyclerView != null) {
                                // Three columns, orientation 1 (vertical) and no reverse layout;
                                // the shared bankAdapter is attached here and given the filtered
                                // list below.
                                recyclerView.setLayoutManager(new GridLayoutManager(paymentTransferFragment.requireContext(), 3, 1, false));
                                recyclerView.setAdapter(paymentTransferFragment.bankAdapter);
                                recyclerView.setItemAnimator(null);
                            }
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(paymentTransferFragment.requireContext());
                            // setBanks receives the list filtered for today, and the same adapter
                            // instance is reused on every click.
                            paymentTransferFragment.bankAdapter.setBanks(banks);
                            TextView textView = (TextView) popupBinding.sixthView;
                            if (textView != null) {
                                textView.setText(HtmlTextFormatter.fromHtml("\u09a8\u09bf\u099a\u09c7\u09b0 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09ac\u09cd\u09af\u09be\u0982\u0995\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a5\u09be\u0995\u09b2\u09c7 \u0986\u09aa\u09a8\u09bf <font color='#2E7D32'><b>Same Day</b></font> \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u099f\u09cd\u09b0\u09be\u09a8\u09cd\u09b8\u09ab\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8", 0));
                            }
                            dialogBuilder.setView(constraintLayout);
                            final AlertDialog popupDialog = dialogBuilder.create();
                            Window window = popupDialog.getWindow();
                            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                            if (attributes != null) {
                                // Width is 95% of the display width in pixels, truncated by the
                                // int cast: a 1080 px screen gives 1026.
                                attributes.width = Integer.valueOf((int) (paymentTransferFragment.getDisplayMetrics(paymentTransferFragment.requireContext()).widthPixels * 0.95d));
                            }
                            Window backgroundWindow = popupDialog.getWindow();
                            if (backgroundWindow != null) {
                                backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            popupDialog.show();
                            ImageView imageView = (ImageView) popupBinding.thirdView;
                            if (imageView != null) {
                                imageView.setOnClickListener(new DialogDismissClickListener(popupDialog, 0));
                            }
                            TextView infoTextView = (TextView) popupBinding.secondView;
                            if (infoTextView != null) {
                                // Type 3 falls to the default branch of PaymentTimeClickListener,
                                // which shows InfoDialogFragment in the fragment's child fragment
                                // manager; popupDialog is not dismissed by it.
                                infoTextView.setOnClickListener(new PaymentTimeClickListener(paymentTransferFragment, 3));
                            }
                        }
                    } else if (paymentTransferFragment.serviceAvailable || paymentTransferFragment.superExpressAvailable) {
                        // Both limits are inclusive: with min 500 and max 50000, an amount of 500
                        // or 50000 passes, 499 gets the below-min alert and 50001 the above-max
                        // alert.
                        if (paymentTransferFragment.paymentInfo.getSuperExpressAmount() < paymentTransferFragment.paymentInfo.getSuperExpressMinAmount()) {
                            paymentTransferFragment.showAlert(paymentTransferFragment.alertMessages.getSuperExpressBelowMinMessage());
                        } else if (paymentTransferFragment.paymentInfo.getSuperExpressAmount() > paymentTransferFragment.paymentInfo.getSuperExpressMaxAmount()) {
                            paymentTransferFragment.showAlert(paymentTransferFragment.alertMessages.getSuperExpressAboveMaxMessage());
                        } else {
                            confirmTransfer = true;
                        }
                    } else {
                        Context context = paymentTransferFragment.getContext();
                        if (context != null) {
                            DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..", 0);
                        }
                    }
                }
                if (confirmTransfer) {
                    // Passing the limits is not enough: superExpressAllowed must also be true for
                    // the confirmation. Otherwise the closed alert appears only if
                    // superExpressAvailable is set, and with both flags false the click ends
                    // silently.
                    if (paymentTransferFragment.superExpressAllowed) {
                        StringBuilder builder = android.support.v4.media.b_2.f("<font><b>\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 (");
                        String bankName = paymentTransferFragment.paymentInfo.getBankName();
                        // A null bank name becomes empty, because StringBuilder.append of a null
                        // String would put the text null into the message.
                        if (bankName == null) {
                            bankName = "";
                        }
                        builder.append(bankName);
                        builder.append(" \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u0983 ");
                        builder.append(paymentTransferFragment.paymentInfo.getAccountNumber());
                        builder.append(") \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?</b></font>");
                        // The built HTML goes through HtmlTextFormatter.fromHtml, and the dialog
                        // gets SuperExpressTransferClickAction bound to this fragment; nothing is
                        // transferred in this method itself.
                        DialogUtils.buildConfirmDialog(paymentTransferFragment, "", HtmlTextFormatter.fromHtml(builder.toString(), 0), true, "\u09b9\u09cd\u09af\u09be\u0981", "\u09a8\u09be", new SuperExpressTransferClickAction(paymentTransferFragment)).show();
                        return;
                    }
                    if (paymentTransferFragment.superExpressAvailable) {
                        paymentTransferFragment.showAlert(paymentTransferFragment.alertMessages.getSuperExpressClosedMessage());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PaymentTransferFragment paymentTransferFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentTransferFragment2, "this$0");
                // Both lists must be non-empty; if either titles or descriptions is empty, only a
                // toast is shown.
                if (paymentTransferFragment2.orangeInfo.getTitles().isEmpty() || paymentTransferFragment2.orangeInfo.getDescriptions().isEmpty()) {
                    Context context = paymentTransferFragment2.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u0995\u09cb\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!", 0);
                    }
                } else {
                    // showInfoDialog gets orangeInfo, its title from alertMessages and the key
                    // orange; the default branch below does the same for greenInfo with green.
                    paymentTransferFragment2.showInfoDialog(paymentTransferFragment2.orangeInfo, paymentTransferFragment2.alertMessages.getOrangeInfoTitle(), "orange");
                }
                return;
            default:
                PaymentTransferFragment paymentTransferFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentTransferFragment3, "this$0");
                if (paymentTransferFragment3.greenInfo.getTitles().isEmpty() || paymentTransferFragment3.greenInfo.getDescriptions().isEmpty()) {
                    Context context = paymentTransferFragment3.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u0995\u09cb\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!", 0);
                    }
                } else {
                    paymentTransferFragment3.showInfoDialog(paymentTransferFragment3.greenInfo, paymentTransferFragment3.alertMessages.getGreenInfoTitle(), "green");
                }
                return;
        }
    }
}
