/*
 * Turns clicks into dialogs or toasts using values the observers have stored on the fragment:
 * requestData, messages and rateInfo. The instant payment branch checks, in order, a non-zero
 * payable amount, a bKash status of 1 and an amount within the limit before showing the
 * confirmation dialog.
 */
package app.tortetix.notification;

import android.content.Context;
import android.view.View;

import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment;

import app.ui.common.DialogUtils;

/**
 * Handles two buttons of TorteTixRequestFragment, chosen by kind: 0 runs the instant payment
 * flow, and any other value opens the rate dialog.
 */
public final class PaymentRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final TorteTixRequestFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case (0): {
                TorteTixRequestFragment fragment = this.fragment;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                // A payable amount of 0 skips every dialog and shows only a toast.
                if (fragment.requestData.getPayableAmount() != 0) {
                    if (fragment.requestData.getBkashStatus() == 1) {
                        // The limit is inclusive: amount 500 with limit 500 reaches the
                        // confirmation dialog, while 501 shows the limit alert from messages.
                        if (fragment.requestData.getPayableAmount() <= fragment.requestData.getLimit()) {
                            StringBuilder message = android.support.v4.media.b_2.f("<font><b>\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u0996\u09a8\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09bf\u0995\u09be\u09b6 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 (");
                            message.append(fragment.requestData.getBkashNo());
                            message.append(") \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a4\u09c7 \u099a\u09be\u09a8?</b></font>");
                            // The dialog has an empty title and the bKash number from requestData
                            // in its HTML body; the transfer action is left to
                            // InstantTransferConfirmCallback.
                            DialogUtils.alert(fragment, "", androidx.core.text.HtmlCompat.fromHtml(message.toString(), 0), true,
                                    "\u09b9\u09cd\u09af\u09be\u0981", "\u09a8\u09be",
                                    new InstantTransferConfirmCallback(fragment)).show();
                        } else {
                            // messages must already be set by PaymentMessageObserver kind 0, as it
                            // is dereferenced here.
                            fragment.showMessageDialog(fragment.messages.getTorteTixLimitAlert());
                        }
                    } else {
                        // Any bKash status other than 1 goes to showMissingAccountInfo with
                        // argument 1.
                        fragment.showMissingAccountInfo(1);
                    }
                } else {
                    Context context = fragment.getContext();
                    // getContext is null while the fragment is detached, and then no toast is
                    // shown.
                    if (context != null) {
                        DialogUtils.toast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u0964", 0);
                    }
                }
                return;
            }
            default: {
                TorteTixRequestFragment fragment = this.fragment;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                // rateInfo is set by PaymentDataObserver kind 1; the same non-empty charge and
                // discount test is repeated here before the dialog opens.
                if (!fragment.rateInfo.getCharge().isEmpty() && !fragment.rateInfo.getDiscount().isEmpty()) {
                    // The dialog uses the instant charge title from messages and the colour name
                    // orange.
                    fragment.showRateDialog(fragment.rateInfo, fragment.messages.getInstantChargeTitle(), "orange");
                } else {
                    Context context = fragment.getContext();
                    if (context != null) {
                        DialogUtils.toast(context, "\u0995\u09cb\u09a8 \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!", 0);
                    }
                }
                return;
            }
        }
    }

    public PaymentRequestClickListener(TorteTixRequestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
