/*
 * Handles three click actions for the same EMI list and approval fragment, and the integer given
 * at construction chooses which one runs. Action 0 shows a confirmation dialog about cancelling
 * the loan, and what happens on confirm is left to an OnStartCallback built with the fragment.
 * Action 1 shows progress, locks the next button and asks the fragment to load the EMI list again.
 * Any other action reuses the all-loan-fees layout to show the loan amount, the sum of all EMI
 * payments, and the difference between them.
 */
package app.emi.click;

import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.binding.EmiListBinding;
import app.loan.model2.EmiListData;
import app.loan.model2.LoanEmi;
import app.observers.DialogDismissClickListener;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;

import text.HtmlTextFormatter;

import java.util.Iterator;

/**
 * Uses the same fragment and the same id-driven dispatch as EmiListClickListener, and only the
 * branches differ.
 */
public final class LoanActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the cancel prompt, 1 reloads the list, and any other value opens the payment summary
     * dialog.
     */
    public final int id;
    public final EmiListAndFinalUserApprovalFragment fragment;

    public LoanActionClickListener(EmiListAndFinalUserApprovalFragment emiListAndFinalUserApprovalFragment, int id) {
        this.id = id;
        this.fragment = emiListAndFinalUserApprovalFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.id;
        EmiListAndFinalUserApprovalFragment emiListAndFinalUserApprovalFragment = this.fragment;
        // 0: ask to cancel the loan, 1: reload the EMI list, otherwise: show the payable amount dialog
        switch (action) {
            case 0:
                int cancelFlag = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(emiListAndFinalUserApprovalFragment, "this$0");
                // The prompt text is HTML wrapped in a green font tag. It is parsed with flag 0,
                // the legacy mode named in the check below, into a Spanned that becomes the dialog
                // message.
                Spanned message = HtmlTextFormatter.fromHtml("<font color='#00844A'>\u09b2\u09cb\u09a8 \u0995\u09c0 \u0995\u09cd\u09af\u09be\u09a8\u09b8\u09c7\u09b2 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?</font>", 0);
                Intrinsics.checkNotNullExpressionValue(message, "fromHtml(\"<font color='#\u2026at.FROM_HTML_MODE_LEGACY)");
                // The arguments are a title, the alert icon, the message, a boolean, the positive
                // and negative button labels, and the callback. Nothing in this branch reacts to
                // the answer itself.
                DialogUtils.showConfirmationDialog(emiListAndFinalUserApprovalFragment, "\u09b2\u09cb\u09a8 \u0995\u09cd\u09af\u09be\u09a8\u09cd\u09b8\u09c7\u09b2", R.drawable.ic_alert, message, true, "\u09b9\u09cd\u09af\u09be\u0981 \u099a\u09be\u0987 ", "\u09a8\u09be \u099a\u09be\u0987\u09a8\u09be", new OnStartCallback(emiListAndFinalUserApprovalFragment)).show();
                return;
            case 1:
                int reloadFlag = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(emiListAndFinalUserApprovalFragment, "this$0");
                // Progress is shown and the next button is locked before loadEmiList is called, so
                // taps during the reload can't trigger it again. The binding may be null, and then
                // both steps are skipped.
                EmiListBinding emiListBinding = emiListAndFinalUserApprovalFragment.binding;
                View view2 = emiListBinding != null ? emiListBinding.progressView : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                EmiListBinding emiListBinding2 = emiListAndFinalUserApprovalFragment.binding;
                Button button = emiListBinding2 != null ? emiListBinding2.nextButton : null;
                if (button != null) {
                    button.setClickable(false);
                }
                emiListAndFinalUserApprovalFragment.loadEmiList();
                return;
            default:
                int feeFlag = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(emiListAndFinalUserApprovalFragment, "this$0");
                View dialogView = LayoutInflater.from(emiListAndFinalUserApprovalFragment.getContext()).inflate(R.layout.alert_layout_all_loan_fees, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(emiListAndFinalUserApprovalFragment.requireActivity());
                // custom content view of the dialog
                builder.setView(dialogView);
                AlertDialog dialog = builder.show();
                ImageView imageView = (ImageView) dialog.findViewById(R.id.cancelIV);
                if (imageView != null) {
                    // The close icon dismisses the dialog through DialogDismissClickListener.
                    imageView.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                }
                // emiItems must be non-null here. Each EMI's payment is added as an int, and a
                // null payment can't be added because unboxing it throws. For example, three
                // payments of 3500 give a totalPayment of 10500.
                Iterator<LoanEmi> iterator = emiListAndFinalUserApprovalFragment.emiItems.iterator();
                int totalPayment = 0;
                while (iterator.hasNext()) {
                    Integer payment = iterator.next().getPayment();
                    Intrinsics.checkNotNull(payment);
                    totalPayment += payment.intValue();
                }
                // This debug log records the EMI list, the total, and the total minus the loan
                // amount. It unboxes loanAmount, so a null emiListData or a null loan amount fails
                // here, before any row is filled.
                StringBuilder logText = android.support.v4.media.b_2.f("initClickListener:");
                logText.append(emiListAndFinalUserApprovalFragment.emiItems);
                logText.append(" \n ");
                logText.append(totalPayment);
                logText.append("\n ");
                EmiListData emiListData = emiListAndFinalUserApprovalFragment.emiListData;
                Integer loanAmount = emiListData != null ? emiListData.getLoanAmount() : null;
                Intrinsics.checkNotNull(loanAmount);
                logText.append(totalPayment - loanAmount.intValue());
                Log.d("TAG", logText.toString());
                // The titles are replaced so that the shared fee layout reads as a payment summary
                // rather than a fee list.
                TextView textView = (TextView) dialog.findViewById(R.id.totalCharge);
                if (textView != null) {
                    textView.setText("\u09ae\u09cb\u099f \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09af\u09cb\u0997\u09cd\u09af");
                }
                TextView textView2 = (TextView) dialog.findViewById(R.id.feeTitle);
                if (textView2 != null) {
                    textView2.setText("\u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09af\u09cb\u0997\u09cd\u09af \u099f\u09be\u0995\u09be");
                }
                TextView textView3 = (TextView) dialog.findViewById(R.id.loanAmount);
                if (textView3 != null) {
                    StringBuilder text = android.support.v4.media.a_2.c(':');
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    EmiListData emiListData2 = emiListAndFinalUserApprovalFragment.emiListData;
                    text.append(numberFormatter.formatAmount(emiListData2 != null ? emiListData2.getLoanAmount() : null, true));
                    textView3.setText(text.toString());
                }
                TextView textView4 = (TextView) dialog.findViewById(R.id.interestAmount);
                if (textView4 != null) {
                    // The interest row shows totalPayment minus loanAmount after a "(+)" marker.
                    // With 10500 paid on a 10000 loan, it shows 500, and it goes negative if the
                    // payments add up to less than the loan.
                    StringBuilder text = android.support.v4.media.b_2.f("(+)");
                    NumberFormatter numberFormatter2 = NumberFormatter.INSTANCE;
                    EmiListData emiListData3 = emiListAndFinalUserApprovalFragment.emiListData;
                    Integer loanAmount2 = emiListData3 != null ? emiListData3.getLoanAmount() : null;
                    Intrinsics.checkNotNull(loanAmount2);
                    text.append(numberFormatter2.formatAmount(Integer.valueOf(totalPayment - loanAmount2.intValue()), true));
                    textView4.setText(text.toString());
                }
                // All four deduction rows, both titles and amounts, are hidden (8 is View.GONE),
                // leaving only the loan amount, interest and total.
                TextView textView5 = (TextView) dialog.findViewById(R.id.processingFeeAmount);
                if (textView5 != null) {
                    textView5.setVisibility(8);
                }
                TextView textView6 = (TextView) dialog.findViewById(R.id.processingFee);
                if (textView6 != null) {
                    textView6.setVisibility(8);
                }
                TextView textView7 = (TextView) dialog.findViewById(R.id.passbookFeeAmount);
                if (textView7 != null) {
                    textView7.setVisibility(8);
                }
                TextView textView8 = (TextView) dialog.findViewById(R.id.passbookFee);
                if (textView8 != null) {
                    textView8.setVisibility(8);
                }
                TextView textView9 = (TextView) dialog.findViewById(R.id.vat);
                if (textView9 != null) {
                    textView9.setVisibility(8);
                }
                TextView textView10 = (TextView) dialog.findViewById(R.id.vatAmount);
                if (textView10 != null) {
                    textView10.setVisibility(8);
                }
                TextView textView11 = (TextView) dialog.findViewById(R.id.otherChargeAmount);
                if (textView11 != null) {
                    textView11.setVisibility(8);
                }
                TextView textView12 = (TextView) dialog.findViewById(R.id.otherCharge);
                if (textView12 != null) {
                    textView12.setVisibility(8);
                }
                TextView textView13 = (TextView) dialog.findViewById(R.id.totalChargeAmount);
                if (textView13 != null) {
                    // The total row shows the summed EMI payments, which is 10500 in the example
                    // above.
                    textView13.setText(android.support.v4.media.a_2.c(':') + NumberFormatter.INSTANCE.formatAmount(Integer.valueOf(totalPayment), true));
                    return;
                }
                return;
        }
    }
}
