/*
 * Confirms the payment dialog for one tag. On click, it checks the fragment's shared
 * paymentRequestState. It then either shows errorMsgTV in the dialog or passes requestResponseBody
 * to applyPaymentRequest and dismisses the dialog.
 */
package app.payment8;

import android.view.View;
import android.widget.TextView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;

import app.payment5.ChangePaymentModeRequestResponseBody;


public final class PaymentTagConfirmListener implements View.OnClickListener {
        public final androidx.appcompat.app.AlertDialog dialog;
        public final ChangePaymentModeRequestResponseBody requestResponseBody;
        /**
         * The tag decides whether a week name is required; only "7" needs one.
         */
        public final String tag;
        public final PaymentTypeFragment fragment;

        public PaymentTagConfirmListener(PaymentTypeFragment paymentTypeFragment, androidx.appcompat.app.AlertDialog dialog, String tag, ChangePaymentModeRequestResponseBody requestResponseBody) {
            this.fragment = paymentTypeFragment;
            this.dialog = dialog;
            this.tag = tag;
            this.requestResponseBody = requestResponseBody;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            PaymentTypeFragment fragment = this.fragment;
            androidx.appcompat.app.AlertDialog dialog = this.dialog;
            String tag = this.tag;
            ChangePaymentModeRequestResponseBody requestResponseBody = this.requestResponseBody;
            int i = PaymentTypeFragment.defaultValue;
            Integer used = fragment.paymentRequestState.getDefaultPaymentMethod();
            // Only an explicit 0 blocks confirmation here, and the error text is left as it was; a
            // null method falls through to the tag check.
            if (used != null && used.intValue() == 0) {
                TextView textView = (TextView)dialog.findViewById(R.id.errorMsgTV);
                if (textView != null) {
                    textView.setVisibility(0);
                }
            } else {
                // Tag "7" also needs a week name that passes this app.ui.common.Intrinsics.h check. Any other tag
                // applies straight away.
                if (!app.ui.common.Intrinsics.h(fragment.paymentRequestState.getWeekName(), "") || !app.ui.common.Intrinsics.h(tag, "7")) {
                    // setVisibility(8) is View.GONE and 0 is View.VISIBLE; the error is hidden
                    // before the request is applied.
                    TextView textView2 = (TextView)dialog.findViewById(R.id.errorMsgTV);
                    if (textView2 != null) {
                        textView2.setVisibility(8);
                    }
                    // The body captured at construction is applied, not paymentRequestState
                    // itself; the dialog closes only after the call returns.
                    fragment.applyPaymentRequest(requestResponseBody);
                    dialog.dismiss();
                    return;
                }
                TextView textView3 = (TextView)dialog.findViewById(R.id.errorMsgTV);
                if (textView3 != null) {
                    textView3.setVisibility(0);
                }
                // On this path the message is replaced with the week-name prompt, whereas the
                // method-0 path shows whatever text errorMsgTV already held.
                TextView textView4 = (TextView)dialog.findViewById(R.id.errorMsgTV);
                if (textView4 != null) {
                    textView4.setText("*আগে সপ্তাহের নাম নির্বাচন করুন");
                }
            }
        }
    }
