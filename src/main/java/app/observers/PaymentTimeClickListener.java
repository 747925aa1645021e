/*
 * Handles clicks on the payment transfer screen for four actions, picked by a type code fixed at
 * construction. Type 0 checks the bKash amount, account status and maximum, then opens a
 * confirmation dialog with BkashTransferClickAction. Type 1 runs the express path, which stores
 * the current day name on the fragment and may show a weekend notice before its limit checks. Type
 * 2 shows the blue info dialog, and any other value opens InfoDialogFragment. All state is read
 * from the PaymentTransferFragment passed in, and type 1 keeps its registered payment data
 * observer so the next click can replace it.
 */
package app.observers;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.DialogUtils;
import info.InfoDialogFragment;
import text.StringSplitter;
import text.HtmlTextFormatter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class PaymentTimeClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; the bank popup in PaymentSubmitClickListener creates one with
     * 3, which lands in the default branch.
     */
    public final int type;
    public final PaymentTransferFragment fragment;
    /**
     * Observer registered by the type 1 path; it is held per listener instance, so each click can
     * remove only what this instance added.
     */
    private CallbackDispatcher paymentObserver;

    public PaymentTimeClickListener(PaymentTransferFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaymentTransferFragment paymentTransferFragment = this.fragment;
                Intrinsics.checkNotNullParameter(paymentTransferFragment, "this$0");
                // A zero bKash amount ends the click with a toast before status or limits are
                // checked.
                if (paymentTransferFragment.paymentInfo.getBkashAmount() == 0) {
                    Context context = paymentTransferFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u0964", 0);
                    }
                } else if (paymentTransferFragment.paymentInfo.getBkashAccountStatus() == 1) {
                    // Only an upper bound is tested here, and it is inclusive: with a maximum of
                    // 25000, 25000 gets the confirmation and 25001 the above-max alert.
                    if (paymentTransferFragment.paymentInfo.getBkashAmount() <= paymentTransferFragment.paymentInfo.getBkashMaxAmount()) {
                        // The bKash number is put into the HTML message, and the dialog gets
                        // BkashTransferClickAction bound to this fragment.
                        DialogUtils.buildConfirmDialog(paymentTransferFragment, "", HtmlTextFormatter.fromHtml(android.support.v4.media.b_2.f("<font><b>\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u0996\u09a8\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 (").append(paymentTransferFragment.paymentInfo.getBkashNumber()).append(") \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?</b></font>").toString(), 0), true, "\u09b9\u09cd\u09af\u09be\u0981", "\u09a8\u09be", new BkashTransferClickAction(paymentTransferFragment)).show();
                    } else {
                        paymentTransferFragment.showAlert(paymentTransferFragment.alertMessages.getBkashAboveMaxMessage());
                    }
                } else {
                    paymentTransferFragment.openAccountSetup(1);
                }
                return;
            case 1:
                PaymentTransferFragment paymentTransferFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentTransferFragment2, "this$0");
                final String expressLabel = paymentTransferFragment2.paymentInfo.getExpressLabel();
                // A new observer replaces the previous one on every click, before any check.
                if (this.paymentObserver != null) {
                    paymentTransferFragment2.getViewModel().getPaymentData().removeObserver(this.paymentObserver);
                }
                // CallbackDispatcher is built with the express label read above and code 3, so the
                // label reflects paymentInfo at this click.
                this.paymentObserver = new CallbackDispatcher(expressLabel, paymentTransferFragment2, 3);
                paymentTransferFragment2.getViewModel().getPaymentData().observe(paymentTransferFragment2.getViewLifecycleOwner(), this.paymentObserver);
                // Starts true, unlike the super express path; every failing check in the enabled
                // branch below clears it, and it is only read there.
                boolean confirmTransfer = true;
                // If express data has not loaded, only a toast is shown; when it is loaded but not
                // enabled, the closed alert appears only if expressAvailable is set.
                if (paymentTransferFragment2.expressLoaded) {
                    if (!paymentTransferFragment2.expressEnabled) {
                        if (paymentTransferFragment2.expressAvailable) {
                            paymentTransferFragment2.showAlert(paymentTransferFragment2.alertMessages.getExpressClosedMessage());
                        }
                    } else {
                        // Locale.US keeps the day names in English, so the comparisons with
                        // Thursday and Friday below hold whatever the device language.
                        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
                        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
                        final String dayName = dayFormat.format(paymentTransferFragment2.calendar.getTime());
                        Intrinsics.checkNotNullExpressionValue(dayName, "simpleDayFormat.format(calendar.time)");
                        // The day name is stored on the fragment, where the comparison below reads
                        // it back; each click overwrites any earlier value.
                        paymentTransferFragment2.dayName = dayName;
                        final String time = timeFormat.format(paymentTransferFragment2.calendar.getTime());
                        Intrinsics.checkNotNullExpressionValue(time, "simpleTimeFormat.format(calendar.time)");
                        String[] separators = {":"};
                        // With the time 13:05 the parts are 13 and 05, and only the first, the
                        // hour, is parsed.
                        List timeParts = StringSplitter.split(time, separators);
                        // From Thursday noon until the end of Friday the weekend notice is shown.
                        if ((Intrinsics.areEqual(paymentTransferFragment2.dayName, "Thursday") && 12 <= Integer.parseInt((String) timeParts.get(0)) && Integer.parseInt((String) timeParts.get(0)) < 24) || (Intrinsics.areEqual(paymentTransferFragment2.dayName, "Friday") && 1 <= Integer.parseInt((String) timeParts.get(0)) && Integer.parseInt((String) timeParts.get(0)) < 24)) {
                            // The notice does not stop the click; the checks below still run, and
                            // a confirmation dialog can follow it.
                            paymentTransferFragment2.showAlert(paymentTransferFragment2.alertMessages.getWeekendMessage());
                        }
                        // The super express amount, not the express amount, is tested first; zero
                        // ends the path with a toast.
                        if (paymentTransferFragment2.paymentInfo.getSuperExpressAmount() == 0) {
                            Context context = paymentTransferFragment2.getContext();
                            if (context != null) {
                                DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7 \u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u0964", 0);
                            }
                        } else {
                            if (paymentTransferFragment2.paymentInfo.getExpressAmount() == 0) {
                                Context context = paymentTransferFragment2.getContext();
                                if (context != null) {
                                    DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..", 0);
                                }
                                confirmTransfer = false;
                            } else if (paymentTransferFragment2.paymentInfo.getBankAccountStatus() != 1) {
                                paymentTransferFragment2.openAccountSetup(3);
                                confirmTransfer = false;
                            } else if (paymentTransferFragment2.serviceAvailable || paymentTransferFragment2.expressAvailable) {
                                // Inclusive range: with min 200 and max 30000, amounts of 200 and
                                // 30000 pass, 199 gets the below-min alert and 30001 the above-max
                                // one.
                                if (paymentTransferFragment2.paymentInfo.getExpressAmount() < paymentTransferFragment2.paymentInfo.getExpressMinAmount()) {
                                    paymentTransferFragment2.showAlert(paymentTransferFragment2.alertMessages.getExpressBelowMinMessage());
                                    confirmTransfer = false;
                                } else if (paymentTransferFragment2.paymentInfo.getExpressAmount() > paymentTransferFragment2.paymentInfo.getExpressMaxAmount()) {
                                    paymentTransferFragment2.showAlert(paymentTransferFragment2.alertMessages.getExpressAboveMaxMessage());
                                    confirmTransfer = false;
                                }
                            } else {
                                Context context = paymentTransferFragment2.getContext();
                                if (context != null) {
                                    DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..", 0);
                                }
                                confirmTransfer = false;
                            }
                            if (confirmTransfer) {
                                StringBuilder builder = android.support.v4.media.b_2.f("<font><b>\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09cd\u09af\u09be\u0982\u0995 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 (");
                                // A null bank name becomes empty, so StringBuilder does not append
                                // the text null.
                                String bankName = paymentTransferFragment2.paymentInfo.getBankName();
                                if (bankName == null) {
                                    bankName = "";
                                }
                                builder.append(bankName);
                                builder.append(" \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u0983 ");
                                builder.append(paymentTransferFragment2.paymentInfo.getAccountNumber());
                                builder.append(") \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?</b></font>");
                                // The dialog gets ExpressTransferClickAction bound to this
                                // fragment; this method makes no transfer itself.
                                DialogUtils.buildConfirmDialog(paymentTransferFragment2, "", HtmlTextFormatter.fromHtml(builder.toString(), 0), true, "\u09b9\u09cd\u09af\u09be\u0981", "\u09a8\u09be", new ExpressTransferClickAction(paymentTransferFragment2)).show();
                            }
                        }
                    }
                } else {
                    Context context = paymentTransferFragment2.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..", 0);
                    }
                }
                return;
            case 2:
                PaymentTransferFragment paymentTransferFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentTransferFragment3, "this$0");
                // Needs both titles and descriptions non-empty; otherwise only a toast is shown.
                if (paymentTransferFragment3.blueInfo.getTitles().isEmpty() || paymentTransferFragment3.blueInfo.getDescriptions().isEmpty()) {
                    Context context = paymentTransferFragment3.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u0995\u09cb\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!", 0);
                    }
                } else {
                    // Same pattern as the orange and green branches of PaymentSubmitClickListener,
                    // using blueInfo and the key blue.
                    paymentTransferFragment3.showInfoDialog(paymentTransferFragment3.blueInfo, paymentTransferFragment3.alertMessages.getBlueInfoTitle(), "blue");
                }
                return;
            default:
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String tag = InfoDialogFragment.TAG;
                // A new InfoDialogFragment is created on every click and shown in the child
                // fragment manager under its TAG.
                new InfoDialogFragment().show(fragment.getChildFragmentManager(), tag);
                return;
        }
    }
}
