/*
 * Handles two click actions for one EMI list and approval fragment, and the integer given at
 * construction chooses which one runs. Action 0 writes the current loan id onto every pending EMI,
 * locks the confirm button and shows progress. It then launches a LoanDetailFetcher job on the
 * view model's scope on the IO dispatcher and observes the LiveData handed to that job. Any other
 * action inflates the all-loan-fees layout into a dialog and fills it from the fragment's
 * emiListData and totalPayable. All the screen state lives in the fragment, and the listener keeps
 * only the action id and the fragment reference.
 */
package app.emi.click;

import kotlinx.coroutines.Dispatchers;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.t0;
import androidx.lifecycle.MutableLiveData;

import app.binding.EmiListBinding;
import app.loan.model2.EmiListData;
import app.loan.model2.LoanEmi;
import loan.LoanDetailFetcher;
import app.cynovel.loan.CynovelViewModel;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import garnobex.ForwardingObserver;


import coroutines.CoroutineBuildersKt;

import scopes.ViewModelScope;

/**
 * The same class serves several buttons, and which branch of onClick runs depends only on id.
 */
public final class EmiListClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 submits the EMI list, and every other value opens the fee
     * dialog.
     */
    public final int id;
    /**
     * The screen whose binding, emiItems, emiListData and totalPayable are read or changed on each
     * click.
     */
    public final EmiListAndFinalUserApprovalFragment fragment;

    public EmiListClickListener(EmiListAndFinalUserApprovalFragment emiListAndFinalUserApprovalFragment, int id) {
        this.id = id;
        this.fragment = emiListAndFinalUserApprovalFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.id;
        EmiListAndFinalUserApprovalFragment emiListAndFinalUserApprovalFragment = this.fragment;
        // 0: submit the EMI list, otherwise: show the loan fee breakdown dialog
        switch (action) {
            case 0:
                int submitFlag = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(emiListAndFinalUserApprovalFragment, "this$0");
                ArrayList<LoanEmi> items = emiListAndFinalUserApprovalFragment.emiItems;
                // A null or empty list stops here with a toast, before the button is locked or
                // progress is shown, so nothing needs to be undone.
                if (items == null || items.isEmpty()) {
                    DialogUtils.showToast(emiListAndFinalUserApprovalFragment.requireContext(), "no emi found", 0);
                    return;
                }
                // binding may be null, so each view access is guarded. The confirm button is made
                // unclickable before the request starts, so repeat taps can't start a second
                // submit while this one is running.
                EmiListBinding emiListBinding = emiListAndFinalUserApprovalFragment.binding;
                View view2 = emiListBinding != null ? emiListBinding.confirmButton : null;
                if (view2 != null) {
                    view2.setClickable(false);
                }
                EmiListBinding emiListBinding2 = emiListAndFinalUserApprovalFragment.binding;
                View view3 = emiListBinding2 != null ? emiListBinding2.progressView : null;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                // Every EMI gets the loan id from emiListData before it is sent. When emiListData
                // is null, each EMI gets a null loan id instead.
                Iterator<LoanEmi> iterator = emiListAndFinalUserApprovalFragment.emiItems.iterator();
                while (iterator.hasNext()) {
                    LoanEmi emi = iterator.next();
                    EmiListData emiListData = emiListAndFinalUserApprovalFragment.emiListData;
                    emi.setLoanId(emiListData != null ? emiListData.getLoanId() : null);
                }
                CynovelViewModel viewModel = emiListAndFinalUserApprovalFragment.getViewModel();
                ArrayList<LoanEmi> requestBody = emiListAndFinalUserApprovalFragment.emiItems;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(requestBody, "requestBody");
                // A new LiveData is built on every click, so each submit has its own result holder
                // and its own pair of observers.
                MutableLiveData<Boolean> liveData = t0.j(true, 0, 2, null, viewModel.getState());
                // The job runs on the IO dispatcher inside the view model's scope. It receives the
                // view model, the EMI list and the same LiveData that the two observers below
                // watch.
                CoroutineBuildersKt.launch(ViewModelScope.getViewModelScope(viewModel), Dispatchers.getIO(), new LoanDetailFetcher(viewModel, requestBody, liveData, null), 2);
                // Both observers are bound to the view lifecycle owner, so LiveData drops them
                // when the fragment's view is destroyed. This first observer passes results on to
                // a ConfirmationDialogCallback built with the fragment.
                liveData.observe(emiListAndFinalUserApprovalFragment.getViewLifecycleOwner(), new ForwardingObserver(new ConfirmationDialogCallback(emiListAndFinalUserApprovalFragment), 24));
                // A false or null result makes submit clickable again and hides the progress view.
                liveData.observe(emiListAndFinalUserApprovalFragment.getViewLifecycleOwner(), result -> {
                    if (result == null || !result) {
                        EmiListBinding resultBinding = emiListAndFinalUserApprovalFragment.binding;
                        if (resultBinding != null) {
                            resultBinding.confirmButton.setClickable(true);
                            resultBinding.progressView.setVisibility(8);
                        }
                    }
                });
                return;
            default:
                int feeFlag = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(emiListAndFinalUserApprovalFragment, "this$0");
                // The content is inflated with no parent, and builder.show() both creates and
                // displays the dialog. Views are looked up on the dialog only after show(), once
                // its content view is installed.
                View dialogView = LayoutInflater.from(emiListAndFinalUserApprovalFragment.getContext()).inflate(R.layout.alert_layout_all_loan_fees, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(emiListAndFinalUserApprovalFragment.requireActivity());
                // custom content view of the dialog
                builder.setView(dialogView);
                AlertDialog dialog = builder.show();
                // Every lookup is null-checked, so if the layout lacks one of these ids, only that
                // row is skipped.
                ImageView imageView = (ImageView) dialog.findViewById(R.id.cancelIV);
                if (imageView != null) {
                    // The R8-merged app.chat.DismissOnClickListener's branch 4, written back: closes the dialog.
                    imageView.setOnClickListener(v -> dialog.dismiss());
                }
                TextView textView = (TextView) dialog.findViewById(R.id.feeTitle);
                if (textView != null) {
                    textView.setText("\u09aa\u09cd\u09b0\u09a6\u09c7\u09df \u099f\u09be\u0995\u09be");
                }
                TextView textView2 = (TextView) dialog.findViewById(R.id.totalCharge);
                if (textView2 != null) {
                    textView2.setText("\u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09af \u09b2\u09cb\u09a8\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8");
                }
                TextView textView3 = (TextView) dialog.findViewById(R.id.loanAmount);
                if (textView3 != null) {
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    EmiListData emiListData2 = emiListAndFinalUserApprovalFragment.emiListData;
                    textView3.setText(numberFormatter.formatAmount(emiListData2 != null ? emiListData2.getLoanAmount() : null, true));
                }
                // The interest title and amount are hidden (8 is View.GONE), so this dialog shows
                // the loan amount followed by four deduction rows.
                TextView textView4 = (TextView) dialog.findViewById(R.id.interestAmount);
                if (textView4 != null) {
                    textView4.setVisibility(8);
                }
                TextView textView5 = (TextView) dialog.findViewById(R.id.interestTitle);
                if (textView5 != null) {
                    textView5.setVisibility(8);
                }
                TextView textView6 = (TextView) dialog.findViewById(R.id.processingFeeAmount);
                if (textView6 != null) {
                    // The processing fee, passbook fee, VAT and other charge rows all follow the
                    // same pattern: a "(-)" marker, then the formatted value. When emiListData is
                    // null, formatAmount receives null.
                    StringBuilder text = android.support.v4.media.b_2.f("(-)");
                    NumberFormatter numberFormatter2 = NumberFormatter.INSTANCE;
                    EmiListData emiListData3 = emiListAndFinalUserApprovalFragment.emiListData;
                    text.append(numberFormatter2.formatAmount(emiListData3 != null ? emiListData3.getProcessingFee() : null, true));
                    textView6.setText(text.toString());
                }
                TextView textView7 = (TextView) dialog.findViewById(R.id.passbookFeeAmount);
                if (textView7 != null) {
                    StringBuilder text = android.support.v4.media.b_2.f("(-)");
                    NumberFormatter numberFormatter3 = NumberFormatter.INSTANCE;
                    EmiListData emiListData4 = emiListAndFinalUserApprovalFragment.emiListData;
                    text.append(numberFormatter3.formatAmount(emiListData4 != null ? emiListData4.getPassbookFee() : null, true));
                    textView7.setText(text.toString());
                }
                TextView textView8 = (TextView) dialog.findViewById(R.id.vatAmount);
                if (textView8 != null) {
                    StringBuilder text = android.support.v4.media.b_2.f("(-)");
                    NumberFormatter numberFormatter4 = NumberFormatter.INSTANCE;
                    EmiListData emiListData5 = emiListAndFinalUserApprovalFragment.emiListData;
                    text.append(numberFormatter4.formatAmount(emiListData5 != null ? emiListData5.getVat() : null, true));
                    textView8.setText(text.toString());
                }
                TextView textView9 = (TextView) dialog.findViewById(R.id.otherChargeAmount);
                if (textView9 != null) {
                    StringBuilder text = android.support.v4.media.b_2.f("(-)");
                    NumberFormatter numberFormatter5 = NumberFormatter.INSTANCE;
                    EmiListData emiListData6 = emiListAndFinalUserApprovalFragment.emiListData;
                    text.append(numberFormatter5.formatAmount(emiListData6 != null ? emiListData6.getOtherCharge() : null, true));
                    textView9.setText(text.toString());
                }
                // The last row shows loanAmount minus the fragment's totalPayable. For example, a
                // loan of 10000 with totalPayable 1200 gives 8800. If emiListData or its loan
                // amount is null, amount stays null and that null goes to formatAmount.
                TextView textView10 = (TextView) dialog.findViewById(R.id.totalChargeAmount);
                if (textView10 != null) {
                    StringBuilder text = android.support.v4.media.a_2.c(':');
                    NumberFormatter numberFormatter6 = NumberFormatter.INSTANCE;
                    EmiListData emiListData7 = emiListAndFinalUserApprovalFragment.emiListData;
                    Integer amount = null;
                    if (emiListData7 != null) {
                        Integer loanAmount = emiListData7.getLoanAmount();
                        if (loanAmount != null) {
                            amount = Integer.valueOf(loanAmount.intValue() - emiListAndFinalUserApprovalFragment.totalPayable);
                        }
                    }
                    text.append(numberFormatter6.formatAmount(amount, true));
                    textView10.setText(text.toString());
                    return;
                }
                return;
        }
    }
}
