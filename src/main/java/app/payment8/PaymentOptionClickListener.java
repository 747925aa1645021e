/*
 * Handles three payment-speed controls on PaymentTypeFragment, choosing the branch by actionId.
 * Action 0 restyles the header, secondary and card views of the fragment's CheckoutBinding. It
 * then asks for confirmation in a dialog built around the binding's title text and unchecks three
 * CustomRadioPayment views. Action 1 and every other value clear hasTorteTix and set
 * isdailyInvoice to 2 or 3. They then open the payment dialog with tag "2" or "7" and refresh the
 * payment-type backgrounds.
 */
package app.payment8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.utils.CustomRadioPayment;

import app.binding.CheckoutBinding;

import app.ui.common.DialogUtils;

public final class PaymentOptionClickListener implements View.OnClickListener {
        /**
         * 0 and 1 select the first two branches; any other value selects the third.
         */
        public final int actionId;
        public final PaymentTypeFragment fragment;

        public PaymentOptionClickListener(PaymentTypeFragment paymentTypeFragment, int i) {
            this.actionId = i;
            this.fragment = paymentTypeFragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            switch (this.actionId) {
                case 0:
                    PaymentTypeFragment fragment = (PaymentTypeFragment)this.fragment;
                    int i = PaymentTypeFragment.defaultValue;
                    // binding can be null, so each step re-reads fragment.binding and null-checks
                    // it instead of holding one reference.
                    CheckoutBinding checkoutBinding = fragment.binding;
                    View layoutTorteTix = checkoutBinding != null ? checkoutBinding.headerLayout : null;
                    if (layoutTorteTix != null) {
                        layoutTorteTix.setBackground(v0.a_2.c_2.b(fragment.requireContext(), R.drawable.bg_instant));
                    }
                    CheckoutBinding checkoutBinding2 = fragment.binding;
                    LinearLayout bottomLayout = checkoutBinding2 != null ? (LinearLayout) checkoutBinding2.secondaryView : null;
                    if (bottomLayout != null) {
                        bottomLayout.setBackground(v0.a_2.c_2.b(fragment.requireContext(), R.drawable.bg_cod_collection));
                    }
                    CheckoutBinding checkoutBinding3 = fragment.binding;
                    LinearLayout layoutAddCard = checkoutBinding3 != null ? (LinearLayout) checkoutBinding3.cardRoot : null;
                    if (layoutAddCard != null) {
                        // The card layout is restyled from a colour resource, gray_5002, rather
                        // than a drawable.
                        layoutAddCard.setBackground(v0.a_2.c_2.b(fragment.requireContext(), R.color.gray_5002));
                    }
                    StringBuilder sb = new StringBuilder("আপনি কি ");
                    CheckoutBinding checkoutBinding4 = fragment.binding;
                    TextView textView = checkoutBinding4 != null ? checkoutBinding4.titleText : null;
                    // If titleText is missing, StringBuilder.append of a null CharSequence inserts
                    // the literal text "null" into the message.
                    sb.append(textView != null ? textView.getText() : null);
                    sb.append(" পেমেন্ট নিতে ইচ্ছুক ");
                    // show() does not block, so the radios below are unchecked immediately, and
                    // the answer is handled later by PaymentSpeedDialogCallback.
                    DialogUtils.showConfirm(fragment, "পেমেন্ট স্পীড পরিবর্তন", sb.toString(), false, true, "ঠিক আছে", "অসম্মতি", new PaymentSpeedDialogCallback(fragment)).show();
                    CheckoutBinding checkoutBinding5 = fragment.binding;
                    CustomRadioPayment radioButton = checkoutBinding5 != null ? (CustomRadioPayment) checkoutBinding5.totalText : null;
                    if (radioButton != null) {
                        radioButton.setChecked(false);
                    }
                    CheckoutBinding checkoutBinding6 = fragment.binding;
                    CustomRadioPayment radioButton1 = checkoutBinding6 != null ? (CustomRadioPayment) checkoutBinding6.iconView : null;
                    if (radioButton1 != null) {
                        radioButton1.setChecked(false);
                    }
                    CheckoutBinding checkoutBinding7 = fragment.binding;
                    CustomRadioPayment radioButton2 = checkoutBinding7 != null ? (CustomRadioPayment) checkoutBinding7.amountText : null;
                    if (radioButton2 != null) {
                        radioButton2.setChecked(false);
                        return;
                    }
                    return;
                case 1:
                    PaymentTypeFragment fragment2 = (PaymentTypeFragment)this.fragment;
                    int i2 = PaymentTypeFragment.defaultValue;
                    // paymentRequestState is updated before showPaymentDialog receives it, so the
                    // dialog sees the new flags. This branch and the default one differ only in
                    // the invoice value and the tag.
                    fragment2.paymentRequestState.setHasTorteTix(0);
                    fragment2.paymentRequestState.setIsdailyInvoice(2);
                    fragment2.showPaymentDialog(fragment2.paymentRequestState, "2");
                    // The backgrounds are refreshed after the dialog opens, so they reflect the
                    // state just written.
                    fragment2.updatePaymentTypeBackgrounds();
                    return;
                default:
                    PaymentTypeFragment fragment3 = (PaymentTypeFragment)this.fragment;
                    int i3 = PaymentTypeFragment.defaultValue;
                    fragment3.paymentRequestState.setHasTorteTix(0);
                    fragment3.paymentRequestState.setIsdailyInvoice(3);
                    fragment3.showPaymentDialog(fragment3.paymentRequestState, "7");
                    fragment3.updatePaymentTypeBackgrounds();
                    return;
            }
        }
    }
