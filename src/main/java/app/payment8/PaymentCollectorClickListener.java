/*
 * Handles clicks on the payment-collector options inside a payment type dialog, choosing the
 * branch by actionId. A successful selection gives the clicked view the bg_collector_contact
 * background and sets the other option layouts in the dialog back to bg_cod_collection. It then
 * writes a method code into the fragment's shared paymentRequestState through
 * setDefaultPaymentMethod. The dialog's views are looked up by id on every click, so the listener
 * only works while that dialog's layout is present.
 */
package app.payment8;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;

import app.payment.bkash.BankBkashModel;

import app.ui.common.DialogUtils;


public final class PaymentCollectorClickListener implements View.OnClickListener {
        /**
         * 0 selects the bKash option, guarded by the account check; any other value takes the
         * default branch, which has no precondition.
         */
        public final int actionId;
        public final androidx.appcompat.app.AlertDialog dialog;
        public final PaymentTypeFragment fragment;

        public PaymentCollectorClickListener(PaymentTypeFragment paymentTypeFragment, androidx.appcompat.app.AlertDialog dialog, int i) {
            this.actionId = i;
            this.fragment = paymentTypeFragment;
            this.dialog = dialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            switch (this.actionId) {
                case 0:
                    PaymentTypeFragment fragment = (PaymentTypeFragment)this.fragment;
                    final androidx.appcompat.app.AlertDialog dialog = this.dialog;
                    int i = PaymentTypeFragment.defaultValue;
                    BankBkashModel bankBkashModel = fragment.accountInfo;
                    // bKash is selected only when account info exists and its number passes this
                    // app.ui.common.Intrinsics.h check. Otherwise the alert offers to add an account, and the default
                    // payment method is left unchanged.
                    if (bankBkashModel != null && !app.ui.common.Intrinsics.h(bankBkashModel.getBKashNo(), "")) {
                        view.setBackground(v0.a_2.c_2.b(fragment.requireContext(), R.drawable.bg_collector_contact));
                        // findViewById returns null when the id is not in the dialog's layout, so
                        // each looked-up layout is null-checked before its background is reset.
                        View findViewById = dialog.findViewById(R.id.bankTV);
                        ConstraintLayout constraintLayout = (ConstraintLayout)findViewById;
                        if (constraintLayout != null) {
                            constraintLayout.setBackground(v0.a_2.c_2.b(fragment.requireContext(), R.drawable.bg_cod_collection));
                        }
                        View findViewById2 = dialog.findViewById(R.id.cash_layout);
                        ConstraintLayout constraintLayout2 = (ConstraintLayout)findViewById2;
                        if (constraintLayout2 != null) {
                            constraintLayout2.setBackground(v0.a_2.c_2.b(fragment.requireContext(), R.drawable.bg_cod_collection));
                        }
                        // Code 1 is stored only on this path. PaymentTagConfirmListener later
                        // refuses to confirm while this value is 0.
                        fragment.paymentRequestState.setDefaultPaymentMethod(1);
                        return;
                    }
                    // BkashAccountDialogCallback receives this same dialog and fragment, so any
                    // follow-up it performs acts on the dialog that is still open.
                    DialogUtils.showAlert(fragment, "নির্দেশনা ", R.drawable.ic_alert, "আপনার কোনো Bkash একাউন্ট নাই , Bkash একাউন্ট যুক্ত করতে চান?", true, "হ্যাঁ চাই", "না চাইনা", new PaymentTypeFragment.BkashAccountDialogCallback(dialog, fragment)).show();
                    return;
                // Unlike case 0, this branch always succeeds: it restyles the clicked view plus
                // the bkashTV and bankTV layouts, then stores code 7.
                default:
                    PaymentTypeFragment fragment2 = (PaymentTypeFragment)this.fragment;
                    androidx.appcompat.app.AlertDialog dialog2 = this.dialog;
                    int i2 = PaymentTypeFragment.defaultValue;
                    view.setBackground(v0.a_2.c_2.b(fragment2.requireContext(), R.drawable.bg_collector_contact));
                    View findViewById3 = dialog2.findViewById(R.id.bkashTV);
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)findViewById3;
                    if (constraintLayout3 != null) {
                        constraintLayout3.setBackground(v0.a_2.c_2.b(fragment2.requireContext(), R.drawable.bg_cod_collection));
                    }
                    View findViewById4 = dialog2.findViewById(R.id.bankTV);
                    ConstraintLayout constraintLayout4 = (ConstraintLayout)findViewById4;
                    if (constraintLayout4 != null) {
                        constraintLayout4.setBackground(v0.a_2.c_2.b(fragment2.requireContext(), R.drawable.bg_cod_collection));
                    }
                    fragment2.paymentRequestState.setDefaultPaymentMethod(7);
                    return;
            }
        }
    }
